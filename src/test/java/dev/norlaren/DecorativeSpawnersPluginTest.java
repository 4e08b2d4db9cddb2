/*
 * Checks the plug-in by firing events and commands through the server, world and player fields.
 * JUnit rebuilds these fields for each test method, and load enables the plug-in against an empty
 * temporary plugins folder. The mine and placeAndSpawn helpers build break, place and spawn
 * events, pass each one to every registered handler and return the outcome for the test to assert
 * on.
 */
package dev.norlaren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.SpawnerSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Drives the plug-in through the stand-in server the way a server does. */
class DecorativeSpawnersPluginTest {

    /**
     * JUnit supplies a fresh empty folder for each test, so the config.yml that the reload test
     * writes never carries over into another test.
     */
    @TempDir
    File plugins;

    private final Server server = new Server();
    private final World world = new World();
    private final Player player = new Player();

    @BeforeEach
    void load() throws Exception {
        server.load(plugins);
    }

    /**
     * Level 0 counts as no Silk Touch, since ItemStack reports 0 for a missing enchantment too.
     */
    private BlockBreakEvent mine(int silkTouchLevel) {
        ItemStack pickaxe = new ItemStack(Material.DIAMOND_PICKAXE);
        pickaxe.addEnchantment(Enchantment.SILK_TOUCH, silkTouchLevel);
        player.getInventory().setItemInMainHand(pickaxe);
        BlockBreakEvent event = new BlockBreakEvent(new Block(world, Material.SPAWNER), player);
        server.getPluginManager().callEvent(event);
        return event;
    }

    /**
     * Returns true when no handler cancels the spawn. Both events see one spawner state, because
     * Block.getState hands back the same object on every call.
     */
    private boolean placeAndSpawn(ItemStack item) {
        Block block = new Block(world, Material.SPAWNER);
        server.getPluginManager().callEvent(new BlockPlaceEvent(block, item));
        SpawnerSpawnEvent spawn = new SpawnerSpawnEvent(block.getState());
        server.getPluginManager().callEvent(spawn);
        return !spawn.isCancelled();
    }

    @Test
    void miningNeedsSilkTouch() {
        // Without Silk Touch the break is left uncancelled, and the player only gets a red
        // warning.
        assertFalse(mine(0).isCancelled());
        assertEquals("[\u00a7cSilk Touch is required to mine a spawner.]", player.messages.toString());
        // With Silk Touch the plug-in cancels the break, sets the block to air and drops one item
        // itself.
        BlockBreakEvent event = mine(1);
        assertTrue(event.isCancelled());
        assertEquals(Material.AIR, event.getBlock().getType());
        assertEquals(1, world.drops.size());
    }

    @Test
    void onlyADecorativeSpawnerIsDisabled() {
        mine(1);
        assertFalse(placeAndSpawn(world.drops.get(0)));
        assertTrue(placeAndSpawn(new ItemStack(Material.SPAWNER)));
    }

    @Test
    void reloadNeedsPermissionAndAppliesConfig() throws Exception {
        // The player is not op yet, so this call is refused, and the bare command that follows
        // gets the usage line.
        server.dispatchCommand(player, "norlaren reload");
        server.dispatchCommand(player, "norlaren");
        player.op = true;
        Files.write(new File(plugins, "DecorativeSpawners/config.yml").toPath(),
                "require-silk-touch: false\ndrop-chance: 0\ndrop-xp: true\n".getBytes());
        server.dispatchCommand(player, "norlaren reload");
        assertEquals("[\u00a7cYou don't have permission to do that., \u00a7cUsage: /norlaren reload, "
                + "\u00a7aDecorativeSpawners configuration reloaded.]", player.messages.toString());
        // Silk Touch is no longer required, so a level-0 pickaxe is handled too. Drop chance 0
        // gives no item, and drop-xp gives one orb.
        assertTrue(mine(0).isCancelled());
        assertTrue(world.drops.isEmpty());
        assertEquals(1, world.orbs.size());
        int xp = world.orbs.get(0).getExperience();
        assertTrue(xp >= 15 && xp <= 43);
    }
}
