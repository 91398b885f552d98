// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor{
    RED;

    public String toString(){ return "§c"; }

    public static String translateAlternateColorCodes(char alt, String text){
        char[] chars = text.toCharArray();
        for(int i = 1; i < chars.length; i++){
            char code = Character.toLowerCase(chars[i]);
            if(chars[i - 1] == alt && "0123456789abcdefklmnor".indexOf(code) > -1){
                chars[i - 1] = '§';
                chars[i] = code;
            }
        }
        return new String(chars);
    }
}
