package org.bukkit.entity;

/** Stand-in for a Bukkit server experience orb. */
public class ExperienceOrb {
    private int experience;

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }
}
