package org.bukkit.enchantments;

/** Stand-in for the Bukkit server's enchantments. */
public enum Enchantment {
    SILK_TOUCH;

    public static Enchantment getByName(String name) {
        return "SILK_TOUCH".equals(name) ? SILK_TOUCH : null;
    }
}
