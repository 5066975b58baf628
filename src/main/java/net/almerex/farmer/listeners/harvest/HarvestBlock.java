/*
 * Rewards harvesting a block without breaking it, such as picking berries. It spawns an experience
 * orb at the block when the type is enabled in harvest.yml, the player has the harvest permission
 * and a chance roll succeeds.
 */
package net.almerex.farmer.listeners.harvest;

import java.util.Random;

import net.almerex.farmer.Farmer;
import net.almerex.farmer.files.HarvestConfig;
import net.almerex.farmer.settings.PlayerSettings;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerHarvestBlockEvent;

public class HarvestBlock implements Listener {
    public HarvestBlock(Farmer plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onPlayerHarvestBlockEvent(PlayerHarvestBlockEvent event) {
        if (!event.getPlayer().hasPermission("farmer.harvest")) return;
        if (HarvestConfig.get().getBoolean(event.getHarvestedBlock().getType() + ".enable")) {
            Random random = new Random();
            // The roll passes when nextInt(100), which gives 0 to 99, is below chance; with the
            // default 30 that is 30 times in 100, and a chance of 0 never passes.
            if (random.nextInt(100) < HarvestConfig.get().getInt(event.getHarvestedBlock().getType() + ".chance")) {
                // The 0.5 offsets move the orb from the block's corner to its centre on x and z.
                ExperienceOrb experienceOrb = (ExperienceOrb) event.getPlayer().getWorld().spawnEntity(event.getHarvestedBlock().getLocation().add(0.5, 0, 0.5), EntityType.EXPERIENCE_ORB);
                experienceOrb.setExperience(HarvestConfig.get().getInt(event.getHarvestedBlock().getType() + ".amount"));
                PlayerSettings.addSound(event.getPlayer(),event.getHarvestedBlock().getLocation());
                PlayerSettings.addParticle(event.getPlayer(),event.getHarvestedBlock().getLocation());
            }
        }
    }
}
