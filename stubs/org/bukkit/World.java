package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.ExperienceOrb;
import org.bukkit.inventory.ItemStack;

/** Stand-in for a Bukkit server world. */
public class World {
    public final List<ItemStack> drops = new ArrayList<>();
    public final List<ExperienceOrb> orbs = new ArrayList<>();

    public void dropItemNaturally(Location location, ItemStack item) {
        drops.add(item);
    }

    public <T> T spawn(Location location, Class<T> type) {
        // Unlike Bukkit, this stub creates an orb for every call, so any other type throws
        // ClassCastException.
        ExperienceOrb orb = new ExperienceOrb();
        orbs.add(orb);
        return type.cast(orb);
    }
}
