package org.bukkit.event.entity;

import org.bukkit.block.CreatureSpawner;
import org.bukkit.event.Event;

/** Stand-in for the Bukkit server's spawner spawn event. */
public class SpawnerSpawnEvent extends Event {
    private final CreatureSpawner spawner;

    public SpawnerSpawnEvent(CreatureSpawner spawner) {
        this.spawner = spawner;
    }

    public CreatureSpawner getSpawner() {
        return spawner;
    }
}
