package org.bukkit.block;

/** Stand-in for a Bukkit server spawner's state. */
public class CreatureSpawner {
    private int spawnCount = 4;

    public int getSpawnCount() {
        return spawnCount;
    }

    public void setSpawnCount(int spawnCount) {
        this.spawnCount = spawnCount;
    }

    /**
     * Unlike Bukkit's, these setters ignore their values.
     */
    public void setMaxNearbyEntities(int maxNearbyEntities) {
    }

    public void setRequiredPlayerRange(int requiredPlayerRange) {
    }

    public void setSpawnRange(int spawnRange) {
    }

    public boolean update(boolean force, boolean applyPhysics) {
        return true;
    }
}
