package org.bukkit.inventory;

import org.bukkit.Material;

/** Stand-in for a Bukkit server player's inventory. */
public class PlayerInventory {
    private ItemStack itemInMainHand = new ItemStack(Material.AIR);

    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }

    public void setItemInMainHand(ItemStack item) {
        this.itemInMainHand = item;
    }
}
