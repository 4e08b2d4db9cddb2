package org.bukkit.configuration.file;

import java.util.Map;

/** Stand-in for a Bukkit server configuration. */
public class FileConfiguration {
    private final Map<?, ?> root;

    public FileConfiguration(Map<?, ?> root) {
        this.root = root;
    }

    private <T> T get(String path, Class<T> type, T def) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        // Unlike Bukkit, getInt rejects numbers that are not Integer and getString rejects values
        // that are not strings, returning the default instead.
        return type.isInstance(value) ? type.cast(value) : def;
    }

    public boolean getBoolean(String path, boolean def) {
        return get(path, Boolean.class, def);
    }

    public int getInt(String path, int def) {
        return get(path, Integer.class, def);
    }

    public String getString(String path, String def) {
        return get(path, String.class, def);
    }
}
