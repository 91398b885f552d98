// Stand-in for a Minecraft server: loads the plug-in and runs typed commands.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
    ConsoleCommandSender console = new ConsoleCommandSender();

    public Server getPluginManager(){ return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin){}

    public static void main(String[] args) throws Exception{
        Bukkit.server = new Server();
        Map description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, String>> commands = (Map) description.get("commands");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        while(input.hasNextLine()){
            String line = input.nextLine().trim();
            CommandSender sender = Bukkit.server.console;
            if(line.startsWith("@")){
                sender = new Player(UUID.fromString(line.substring(1, 37)));
                line = line.substring(37).trim();
            }
            String[] words = line.replaceFirst("^/", "").split(" ");
            Map<String, String> command = commands.get(words[0].toLowerCase());
            if(command == null){
                sender.sendMessage("Unknown command");
            }else if(!plugin.onCommand(sender, null, words[0], Arrays.copyOfRange(words, 1, words.length))){
                sender.sendMessage(command.get("usage").replace("<command>", words[0]));
            }
        }
        plugin.onDisable();
    }
}
