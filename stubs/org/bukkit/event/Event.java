package org.bukkit.event;

/** Stand-in for a Bukkit server event. */
public abstract class Event {
    /**
     * Every event can be cancelled here, unlike Bukkit.
     */
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
