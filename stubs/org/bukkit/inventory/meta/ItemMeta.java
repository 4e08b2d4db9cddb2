package org.bukkit.inventory.meta;

import java.util.List;

/** Stand-in for a Bukkit server item's meta. */
public class ItemMeta {
    private List<String> lore;

    /**
     * Unlike Bukkit, the display name is discarded.
     */
    public void setDisplayName(String displayName) {
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    public List<String> getLore() {
        return lore;
    }

    public boolean hasLore() {
        return lore != null;
    }
}
