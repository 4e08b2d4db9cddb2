package org.bukkit;

import java.util.regex.Pattern;

/** Stand-in for the Bukkit server's chat colours. */
public enum ChatColor {
    DARK_GRAY('8'), GRAY('7'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }

    public static String translateAlternateColorCodes(char altChar, String text) {
        // Unlike Bukkit, this stub keeps the case of the code letter instead of lowercasing it.
        return text.replaceAll(Pattern.quote(String.valueOf(altChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
