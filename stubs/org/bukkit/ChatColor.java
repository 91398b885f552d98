// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor{
    RED;

    public String toString(){ return "§c"; }

    public static String translateAlternateColorCodes(char alt, String text){ return text.replaceAll(alt + "(?i)([0-9a-fk-or])", "§$1"); }
}
