package org.bukkit;

/** Stand-in for a Bukkit server location. */
public class Location {

    public Location add(double x, double y, double z) {
        // Ignores the offsets; Bukkit moves the location.
        return this;
    }
}
