// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration{
    Map<String, Object> values = new HashMap<>();

    public boolean getBoolean(String path){ return Boolean.TRUE.equals(values.get(path)); }

    public String getString(String path){ return getString(path, null); }

    public String getString(String path, String def){
        Object value = values.get(path);
        return value == null ? def : value.toString();
    }

    public FileConfiguration options(){ return this; }

    public void copyDefaults(boolean copy){}
}
