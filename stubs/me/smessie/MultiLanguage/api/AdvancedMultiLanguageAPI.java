// Stand-in for the AdvancedMultiLanguage plug-in's API.
package me.smessie.MultiLanguage.api;

import java.io.File;
import org.bukkit.configuration.file.YamlConfiguration;

public class AdvancedMultiLanguageAPI{

    public static String getLanguageOfUuid(String uuid){
        return YamlConfiguration.loadConfiguration(new File("plugins/AdvancedMultiLanguage/players.yml")).getString(uuid, "EN");
    }
}
