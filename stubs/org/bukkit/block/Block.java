package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/** Stand-in for a Bukkit server block. */
public class Block {
    private final World world;
    private final CreatureSpawner spawner = new CreatureSpawner();
    private Material type;

    public Block(World world, Material type) {
        this.world = world;
        this.type = type;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location();
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public CreatureSpawner getState() {
        // Unlike Bukkit, every call shares one spawner object, and other block types give null.
        return type == Material.SPAWNER ? spawner : null;
    }
}
