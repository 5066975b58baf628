// Stand-in for Bukkit's ExperienceOrb: prints its experience and location.
package org.bukkit.entity;

import org.bukkit.Location;

import standin.Server;

public class ExperienceOrb extends Entity {
    public ExperienceOrb(Location location) { super(EntityType.EXPERIENCE_ORB, location); }
    public void setExperience(int value) { Server.print("orb of " + value + " experience at " + getLocation()); }
}
