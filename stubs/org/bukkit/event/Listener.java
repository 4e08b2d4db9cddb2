package org.bukkit.event;

/** Stand-in for a Bukkit server event listener. */
public interface Listener {
}
