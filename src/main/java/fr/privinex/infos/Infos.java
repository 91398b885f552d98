/*
 * Bukkit plugin that answers the site, forum, store, ts and vote commands, plus a reload command,
 * with chat lines built from config values and a per-sender message file. On each call, onCommand
 * reads the current config and picks a bundled message file. It then '&'-colors the values and
 * tests the command label against each enabled command in turn. The first match sends its message
 * and stops. A call that matches nothing returns false.
 */
package fr.privinex.infos;

import java.io.InputStream;

import me.smessie.MultiLanguage.api.AdvancedMultiLanguageAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Infos extends JavaPlugin implements Listener{


    // Serveur
    Server server = this.getServer();

    // Console
    private static ConsoleCommandSender console = Bukkit.getConsoleSender();

    @Override
    public void onEnable(){
        getServer().getPluginManager().registerEvents(this, this);
        // saveDefaultConfig only writes the bundled config.yml when no config file exists yet, so
        // edits an admin has made are kept.
        saveDefaultConfig();
        FileConfiguration config = getConfig();
        config.options().copyDefaults(true);
        this.reloadConfig();

        console.sendMessage("[INFORMATION] §aenabled!");
    }

    @Override
    public void onDisable(){
        console.sendMessage("[INFORMATION] §cdisabled");
    }

    // ---------------------- GETCONSOLE ------------------------------------

    public static ConsoleCommandSender getConsole(){ return console; }

    // --------------------- COMMANDE -----------------------------------

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        YamlConfiguration messages = null;

        // The config is fetched on every command rather than cached, so values reread by
        // infosreload apply from the next command on.
        FileConfiguration config = this.getConfig();

        // Only players have a language in AdvancedMultiLanguage; others use the configured one
        if(config.getBoolean("Use-AML") && sender instanceof Player){
            String uuid = ((Player) sender).getUniqueId().toString();
            String language = AdvancedMultiLanguageAPI.getLanguageOfUuid(uuid);
            // The language codes are compared ignoring case, and any code other than EN, FR, NL or
            // DE falls back to the English file.
            if(language.equalsIgnoreCase("EN")){
                messages = YamlConfiguration.loadConfiguration(this.getResource("message_en.yml"));
            }else if(language.equalsIgnoreCase("FR")){
                messages = YamlConfiguration.loadConfiguration(this.getResource("message_fr.yml"));
            }else if(language.equalsIgnoreCase("NL")){
                messages = YamlConfiguration.loadConfiguration(this.getResource("message_nl.yml"));
            }else if(language.equalsIgnoreCase("DE")){
                messages = YamlConfiguration.loadConfiguration(this.getResource("message_de.yml"));
            }else{
                messages = YamlConfiguration.loadConfiguration(this.getResource("message_en.yml"));
            }
        }else{
            // The Lang value forms the resource name, so "fr" gives message_fr.yml. A resource
            // that is not in the jar comes back null, and the English file is used instead.
            InputStream in = this.getResource("message_" + config.getString("Lang") + ".yml");
            messages = YamlConfiguration.loadConfiguration(in == null ? this.getResource("message_en.yml") : in);
        }

        // A trailing space is added to the prefix, so "&6[Info]" becomes "§6[Info] ". A missing
        // key yields a red "ERREUR!" instead.
        String prefix = ChatColor.translateAlternateColorCodes('&', config.getString("Prefix", ChatColor.RED + "ERREUR!")) + " ";

        String ts = ChatColor.translateAlternateColorCodes('&', config.getString("TeamSpeak", ChatColor.RED + "ERREUR!"));
        String store = ChatColor.translateAlternateColorCodes('&', config.getString("Store", ChatColor.RED + "ERREUR!"));
        String forum = ChatColor.translateAlternateColorCodes('&', config.getString("Forum", ChatColor.RED + "ERREUR!"));
        String site = ChatColor.translateAlternateColorCodes('&', config.getString("Site", ChatColor.RED + "ERREUR!"));
        String vote = ChatColor.translateAlternateColorCodes('&', config.getString("Vote", ChatColor.RED + "ERREUR!"));

        // The reload text is resolved for every command, even when the reload branch is never
        // reached.
        String reloadpl = ChatColor.translateAlternateColorCodes('&',messages.getString("Reload", ChatColor.RED + "ERREUR!"));


        // A false or missing toggle skips this branch, and the label is then tried against the
        // later commands.
        if(config.getBoolean("SiteCommand")) {
            // The label is the name the sender typed, so an alias spelled differently does not
            // match here. Any argument at all also makes the command fall through.
            if (label.equalsIgnoreCase("site") && args.length == 0) {
                // The line sent is prefix, then the translated SiteMSG, a space and the site
                // value.
                sender.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', messages.getString("SiteMSG", ChatColor.RED + "ERREUR!")) + " " + site);
                return true;
            }
        }

        if(config.getBoolean("ForumCommand")) {
            if (label.equalsIgnoreCase("forum") && args.length == 0) {
                sender.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', messages.getString("ForumMSG", ChatColor.RED + "ERREUR!")) + " " + forum);
                return true;
            }
        }

        if(config.getBoolean("StoreCommand")) {
            if (label.equalsIgnoreCase("store") && args.length == 0) {
                sender.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', messages.getString("StoreMSG", ChatColor.RED + "ERREUR!")) + " " + store);
                return true;
            }
        }

        if(config.getBoolean("TeamSpeakCommand")) {
            if (label.equalsIgnoreCase("ts") && args.length == 0) {
                sender.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', messages.getString("TsMSG", ChatColor.RED + "ERREUR!")) + " " + ts);
                return true;
            }
        }

        if(config.getBoolean("VoteCommand")) {
            if (label.equalsIgnoreCase("vote") && args.length == 0) {
                sender.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', messages.getString("VoteMSG", ChatColor.RED + "ERREUR!")) + " " + vote);
                return true;
            }
        }

        // The permission is checked before the label, so a sender without infos.reload falls
        // through to false.
        if (sender.hasPermission("infos.reload")){
            if(label.equalsIgnoreCase("infosreload") && args.length == 0){
                // Only config.yml is reread from disk, while the message files are loaded fresh
                // from the jar on each command.
                this.reloadConfig();
                sender.sendMessage(prefix + reloadpl);
                return true;
            }
        }
        // Returning false makes Bukkit show the command's usage text to the sender.
        return false;
    }
}
