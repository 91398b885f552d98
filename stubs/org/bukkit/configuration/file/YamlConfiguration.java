// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration{

    public static YamlConfiguration loadConfiguration(InputStream in){
        YamlConfiguration config = new YamlConfiguration();
        config.values = new Yaml().load(in);
        return config;
    }

    public static YamlConfiguration loadConfiguration(File file){
        try(InputStream in = new FileInputStream(file)){
            return loadConfiguration(in);
        }catch(IOException missing){
            return new YamlConfiguration();
        }
    }
}
