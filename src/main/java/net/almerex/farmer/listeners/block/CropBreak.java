/*
 * Grants extra experience when a player with the crops permission breaks a fully grown crop whose
 * type is enabled in crops.yml, then plays the player's sound and particle effects.
 */
package net.almerex.farmer.listeners.block;

import java.util.Random;

import net.almerex.farmer.Farmer;
import net.almerex.farmer.files.CropsConfig;
import net.almerex.farmer.settings.PlayerSettings;

import org.bukkit.Bukkit;
import org.bukkit.block.data.Ageable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class CropBreak implements Listener {
    public CropBreak(Farmer plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onBlockBreakEvent(BlockBreakEvent event){
        if (!event.getPlayer().hasPermission("farmer.crops")) return;
        // The key is the block material name, for example WHEAT.enable; blocks not in the file
        // read false and are skipped, so the Ageable cast below only sees enabled types.
        if (CropsConfig.get().getBoolean(event.getBlock().getType() + ".enable")) {
            Ageable crop = (Ageable)event.getBlock().getBlockData();
            Random random = new Random();
            if (crop.getAge() == CropsConfig.get().getInt(event.getBlock().getType() +".max-age")) {
                // nextInt(100) gives 0 to 99, so a chance of 30 passes on 0 to 29, which is 30
                // times in 100; setExpToDrop then replaces the block's own experience with amount.
                if (random.nextInt(100) < CropsConfig.get().getInt(event.getBlock().getType() +".chance")) {
                    event.setExpToDrop(CropsConfig.get().getInt(event.getBlock().getType() + ".amount"));
                    PlayerSettings.addSound(event.getPlayer(),event.getBlock().getLocation());
                    PlayerSettings.addParticle(event.getPlayer(),event.getBlock().getLocation());
                }
            }
        }
    }
}
