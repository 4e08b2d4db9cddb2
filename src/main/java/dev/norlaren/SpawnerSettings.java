/*
 * Turns config.yml into an immutable settings snapshot: load reads each key with a default, clamps
 * the drop chance and passes the values to the private constructor. The plugin builds a new
 * instance on enable and on each reload, so a handler that reads the snapshot once never sees a
 * mix of old and new fields.
 */
package dev.norlaren;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Holds the user-facing settings backed by {@code config.yml}.
 * <p>
 * An immutable snapshot of the configuration, rebuilt on each load.
 */
public final class SpawnerSettings {

    private final boolean enabled;
    private final boolean requireSilkTouch;
    /**
     * Percent in 0 to 100; the listener drops an item when a roll in [0, 100) is below it, so 0
     * never drops and 100 always does.
     */
    private final int dropChance;
    private final boolean dropXp;
    /**
     * Raw text with '&' colour codes, translated when sent; an empty string makes the listener
     * send nothing.
     */
    private final String noSilkTouchMessage;
    private final String noPermissionMessage;
    private final String reloadSuccessMessage;

    private SpawnerSettings(boolean enabled, boolean requireSilkTouch, int dropChance,
            boolean dropXp, String noSilkTouchMessage, String noPermissionMessage, String reloadSuccessMessage) {
        this.enabled = enabled;
        this.requireSilkTouch = requireSilkTouch;
        this.dropChance = dropChance;
        this.dropXp = dropXp;
        this.noSilkTouchMessage = noSilkTouchMessage;
        this.noPermissionMessage = noPermissionMessage;
        this.reloadSuccessMessage = reloadSuccessMessage;
    }

    /**
     * Missing keys fall back to defaults, so an empty config means enabled, Silk Touch required, a
     * 100% drop chance and no XP.
     */
    public static SpawnerSettings load(FileConfiguration config) {
        boolean enabled = config.getBoolean("enabled", true);
        boolean requireSilkTouch = config.getBoolean("require-silk-touch", true);
        // Out-of-range values are clamped, e.g. 150 becomes 100 and -5 becomes 0.
        int dropChance = Math.max(0, Math.min(100, config.getInt("drop-chance", 100)));
        boolean dropXp = config.getBoolean("drop-xp", false);

        String noSilkTouchMessage = config.getString("messages.no-silk-touch",
                "&cSilk Touch is required to mine a spawner.");
        String noPermissionMessage = config.getString("messages.no-permission",
                "&cYou don't have permission to do that.");
        String reloadSuccessMessage = config.getString("messages.reload-success",
                "&aDecorativeSpawners configuration reloaded.");

        return new SpawnerSettings(enabled, requireSilkTouch, dropChance, dropXp,
                noSilkTouchMessage, noPermissionMessage, reloadSuccessMessage);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isRequireSilkTouch() {
        return requireSilkTouch;
    }

    public int getDropChance() {
        return dropChance;
    }

    public boolean isDropXp() {
        return dropXp;
    }

    public String getNoSilkTouchMessage() {
        return noSilkTouchMessage;
    }

    public String getNoPermissionMessage() {
        return noPermissionMessage;
    }

    public String getReloadSuccessMessage() {
        return reloadSuccessMessage;
    }
}
