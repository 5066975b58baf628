// Stand-in for Bukkit's World.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;

public class World {
    public Entity spawnEntity(Location location, EntityType type) {
        // Only builds the object; Bukkit also spawns it in the world.
        return type == EntityType.EXPERIENCE_ORB ? new ExperienceOrb(location) : new Entity(type, location);
    }
}
