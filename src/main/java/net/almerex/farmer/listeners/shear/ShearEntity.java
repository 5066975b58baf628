/*
 * Rewards shearing an entity, such as a sheep or mooshroom, with an experience orb. This happens
 * when its entity type is enabled in shear.yml, the player has the shear permission and a chance
 * roll out of 100 succeeds.
 */
package net.almerex.farmer.listeners.shear;

import java.util.Random;

import net.almerex.farmer.Farmer;
import net.almerex.farmer.files.ShearConfig;
import net.almerex.farmer.settings.PlayerSettings;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerShearEntityEvent;

public class ShearEntity implements Listener {
    public ShearEntity(Farmer plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onPlayerShearEntityEvent(PlayerShearEntityEvent event) {
        if (!event.getPlayer().hasPermission("farmer.shear")) return;
        // The key uses the entity type name, for example SHEEP.enable; types not in the file read
        // false.
        if (ShearConfig.get().getBoolean(event.getEntity().getType() + ".enable")) {
            Random random = new Random();
            if (random.nextInt(100) < ShearConfig.get().getInt(event.getEntity().getType() + ".chance")) {
                // The orb's experience is set from amount after it spawns, so the amount key
                // decides what the player can collect.
                ExperienceOrb experienceOrb = (ExperienceOrb) event.getPlayer().getWorld().spawnEntity(event.getEntity().getLocation().add(0.5, 0, 0.5), EntityType.EXPERIENCE_ORB);
                experienceOrb.setExperience(ShearConfig.get().getInt(event.getEntity().getType() + ".amount"));
                PlayerSettings.addSound(event.getPlayer(), event.getEntity().getLocation());
                PlayerSettings.addParticle(event.getPlayer(),event.getEntity().getLocation());
            }
        }
    }
}
