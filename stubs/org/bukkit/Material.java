package org.bukkit;

/** Stand-in for the Bukkit server's materials. */
public enum Material {
    AIR, SPAWNER, DIAMOND_PICKAXE;

    public static Material matchMaterial(String name) {
        try {
            // Exact names only; Bukkit ignores case.
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
