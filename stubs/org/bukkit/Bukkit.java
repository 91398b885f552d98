// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public class Bukkit{
    static Server server;

    public static Server getServer(){ return server; }

    public static ConsoleCommandSender getConsoleSender(){ return server.console; }
}
