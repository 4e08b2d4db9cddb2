package dev.norlaren;

import java.util.Collections;
import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.SpawnerSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Implements the core decorative behaviour:
 * <ul>
 *     <li>Cancels the vanilla break and drops a "decorative" spawner item
 *         instead, optionally gated behind Silk Touch.</li>
 *     <li>Tags every decorative spawner with a sentinel lore line so that we
 *         can recognise it later when it is placed by a player.</li>
 *     <li>When such an item is placed back into the world, drives the
 *         {@link CreatureSpawner} to {@code spawnCount=0} so it can never
 *         spawn entities.</li>
 *     <li>Cancels {@link SpawnerSpawnEvent}s from spawners whose spawn count
 *         is zero or less.</li>
 * </ul>
 */
public final class SpawnerListener implements Listener {

    /**
     * Sentinel lore line used to identify "decorative" spawner items.
     * Any spawner item we hand out carries this line, and a spawner being
     * placed back into the world is only disabled if its item has it.
     */
    private static final String DECORATIVE_LORE_LINE =
            ChatColor.DARK_GRAY + "Decorative block, does not spawn mobs.";

    private final DecorativeSpawnersPlugin plugin;
    /**
     * Looked up by name and may be null; in that case no tool counts as Silk Touch.
     */
    private final Enchantment silkTouch;
    private final Material spawnerMaterial;

    public SpawnerListener(DecorativeSpawnersPlugin plugin) {
        this.plugin = plugin;
        this.silkTouch = Enchantment.getByName("SILK_TOUCH");
        this.spawnerMaterial = resolveSpawnerMaterial();
    }

    /**
     * Block names differ across server versions. If neither name resolves, the exception escapes
     * the constructor, so onEnable fails before the listener is registered.
     */
    private static Material resolveSpawnerMaterial() {
        // Try "SPAWNER" first, then fall back to "MOB_SPAWNER".
        Material spawner = Material.matchMaterial("SPAWNER");
        if (spawner == null) {
            spawner = Material.matchMaterial("MOB_SPAWNER");
        }
        if (spawner == null) {
            throw new IllegalStateException("Could not resolve the spawner block material on this server.");
        }
        return spawner;
    }

    @EventHandler(ignoreCancelled = true)
    public void onSpawnerBreak(BlockBreakEvent event) {
        SpawnerSettings settings = plugin.getSettings();
        if (!settings.isEnabled()) {
            return;
        }

        Block block = event.getBlock();
        if (block.getType() != spawnerMaterial) {
            return;
        }

        Player player = event.getPlayer();
        ItemStack tool = player.getInventory().getItemInMainHand();
        boolean hasSilkTouch = silkTouch != null && tool.getEnchantmentLevel(silkTouch) > 0;

        // The event is not cancelled here, so the normal break goes ahead and no spawner item is
        // dropped.
        if (settings.isRequireSilkTouch() && !hasSilkTouch) {
            // Tell the player why no spawner item is dropped; the break
            // itself is left to vanilla.
            String message = settings.getNoSilkTouchMessage();
            if (message != null && !message.isEmpty()) {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
            }
            return;
        }

        // Cancel the vanilla break and handle block removal and drops here.
        event.setCancelled(true);

        World world = block.getWorld();
        // getLocation returns a new Location, so add only shifts the copy to the block centre:
        // (10, 64, -3) becomes (10.5, 64.5, -2.5).
        Location dropLoc = block.getLocation().add(0.5, 0.5, 0.5);

        // Because the break was cancelled, the block must be cleared by hand or it would stay in
        // place.
        block.setType(Material.AIR);

        // nextInt(100) yields 0 to 99, so a chance of 0 never drops, 100 always drops, and 25
        // drops on 25 of the 100 values.
        if (ThreadLocalRandom.current().nextInt(100) < settings.getDropChance()) {
            world.dropItemNaturally(dropLoc, createDecorativeSpawnerItem());
        }

        // Drops between 15 and 43 XP.
        if (settings.isDropXp()) {
            int xp = ThreadLocalRandom.current().nextInt(15, 44);
            ExperienceOrb orb = world.spawn(dropLoc, ExperienceOrb.class);
            orb.setExperience(xp);
        }
    }

    @EventHandler(ignoreCancelled = true)
    public void onSpawnerPlace(BlockPlaceEvent event) {
        // This checks the placed block, not the item, so other placements exit early.
        if (event.getBlock().getType() != spawnerMaterial) {
            return;
        }

        // Only disable spawners whose item carries our sentinel lore line;
        // any other spawner keeps working.
        ItemStack itemInHand = event.getItemInHand();
        ItemMeta meta = itemInHand.getItemMeta();
        // Matching is on the exact string, colour prefix included, so changing the sentinel text
        // stops items already handed out from being recognised.
        boolean isDecorative = meta != null
                && meta.hasLore()
                && meta.getLore().contains(DECORATIVE_LORE_LINE);

        if (!isDecorative) {
            return;
        }

        if (!(event.getBlockPlaced().getState() instanceof CreatureSpawner)) {
            return;
        }

        CreatureSpawner spawner = (CreatureSpawner) event.getBlockPlaced().getState();
        // Zero the spawn count and ranges so the placed spawner never spawns mobs.
        spawner.setSpawnCount(0);
        spawner.setMaxNearbyEntities(0);
        spawner.setRequiredPlayerRange(0);
        spawner.setSpawnRange(0);
        // The setters only change a snapshot. force=true writes it to the world, and
        // applyPhysics=false skips neighbour updates.
        spawner.update(true, false);
    }

    @EventHandler(ignoreCancelled = true)
    public void onSpawnerSpawn(SpawnerSpawnEvent event) {
        CreatureSpawner spawner = event.getSpawner();
        // This cancels spawns from any spawner with a count of zero or less, not only ones placed
        // through this listener.
        if (spawner.getSpawnCount() <= 0) {
            event.setCancelled(true);
        }
    }

    /**
     * Recognition depends only on the lore line; the display name is cosmetic.
     */
    private ItemStack createDecorativeSpawnerItem() {
        ItemStack item = new ItemStack(spawnerMaterial);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.GRAY + "Spawner");
        meta.setLore(Collections.singletonList(DECORATIVE_LORE_LINE));
        item.setItemMeta(meta);
        return item;
    }
}
