// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender{
    UUID id;

    public Player(UUID id){ this.id = id; }

    public void sendMessage(String message){ System.out.println("[" + id + "] " + message); }

    public UUID getUniqueId(){ return id; }
}
