// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

public class JavaPlugin{
    File file = new File("plugins/" + getClass().getSimpleName(), "config.yml");
    FileConfiguration config;

    public Server getServer(){ return Bukkit.getServer(); }

    public InputStream getResource(String name){ return getClass().getResourceAsStream("/" + name); }

    public void saveDefaultConfig(){
        try{
            if(!file.exists()){
                file.getParentFile().mkdirs();
                Files.copy(getResource("config.yml"), file.toPath());
            }
        }catch(IOException e){
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig(){
        if(config == null){
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig(){ config = YamlConfiguration.loadConfiguration(file); }

    public void onEnable(){}

    public void onDisable(){}

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){ return false; }
}
