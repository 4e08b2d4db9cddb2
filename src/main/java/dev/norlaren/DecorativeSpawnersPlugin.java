package dev.norlaren;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Entry point for the DecorativeSpawners plugin.
 * <p>
 * Registers the {@link SpawnerListener} and loads the {@link SpawnerSettings}
 * from {@code config.yml}. Also exposes an {@code /norlaren reload}
 * subcommand so administrators can pick up configuration changes without
 * restarting the server.
 */
public final class DecorativeSpawnersPlugin extends JavaPlugin {

    /**
     * Reload swaps in a whole new snapshot, and volatile makes the new reference visible to
     * listener code on any thread, so no reader sees a half-updated mix of settings.
     */
    private volatile SpawnerSettings settings;

    @Override
    public void onEnable() {
        // Writes the bundled config.yml only when none exists, so an administrator's edits survive
        // restarts.
        saveDefaultConfig();
        settings = SpawnerSettings.load(getConfig());
        // Settings are loaded before the listener is registered, so handlers never read a null
        // snapshot.
        getServer().getPluginManager().registerEvents(new SpawnerListener(this), this);
    }

    public SpawnerSettings getSettings() {
        return settings;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Every other argument shape prints usage; returning true stops Bukkit from echoing its
        // own usage text as well.
        if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            if (!sender.hasPermission("norlaren.admin")) {
                sender.sendMessage(colorize(settings.getNoPermissionMessage()));
                return true;
            }
            // Rereads the file from disk; without it getConfig would return the cached copy and
            // reload would change nothing.
            reloadConfig();
            settings = SpawnerSettings.load(getConfig());
            sender.sendMessage(colorize(settings.getReloadSuccessMessage()));
            return true;
        }
        sender.sendMessage(ChatColor.RED + "Usage: /norlaren reload");
        return true;
    }

    private static String colorize(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
