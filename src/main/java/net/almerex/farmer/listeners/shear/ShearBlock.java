/*
 * Rewards shearing a full beehive or bee nest. On a plain right-click of a block, a player with
 * the shear permission who holds shears in the main hand gets an experience orb, as long as the
 * hive type is enabled in shear.yml and a chance roll succeeds. Sound and particle effects then
 * follow through PlayerSettings.
 */
package net.almerex.farmer.listeners.shear;

import java.util.Random;

import net.almerex.farmer.Farmer;
import net.almerex.farmer.files.ShearConfig;
import net.almerex.farmer.settings.PlayerSettings;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Tag;
import org.bukkit.block.data.type.Beehive;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class ShearBlock implements Listener {
    public ShearBlock(Farmer plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onPlayerShearBlockEvent(PlayerInteractEvent event){
        // Clicks on air carry no block, and every later check reads the clicked block.
        if (event.getClickedBlock() == null) return;
        // Only a right-click without sneaking shears the hive; any other click leaves it full.
        if (event.getAction() != Action.RIGHT_CLICK_BLOCK || event.getPlayer().isSneaking()) return;
        if (!event.getPlayer().hasPermission("farmer.shear")) return;
        if (!ShearConfig.get().getBoolean(event.getClickedBlock().getType() + ".enable")) return;
        if (!event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.SHEARS)) return;
        // Keeps the Beehive cast below limited to hive blocks even if other block names are
        // enabled in shear.yml.
        if (!Tag.BEEHIVES.isTagged(event.getClickedBlock().getType())) return;
        Beehive beehive = (Beehive) event.getClickedBlock().getBlockData();
        // Only a hive at full honey pays out; any lower level falls through without a roll.
        if (beehive.getHoneyLevel() == beehive.getMaximumHoneyLevel()) {
            Random random = new Random();
            if (random.nextInt(100) < ShearConfig.get().getInt(event.getClickedBlock().getType() + ".chance")) {
                // The orb appears in the centre of the hive's block, half a block in from its
                // corner on x and z.
                ExperienceOrb experienceOrb = (ExperienceOrb) event.getPlayer().getWorld().spawnEntity(event.getClickedBlock().getLocation().add(0.5, 0, 0.5), EntityType.EXPERIENCE_ORB);
                experienceOrb.setExperience(ShearConfig.get().getInt(event.getClickedBlock().getType() + ".amount"));
                PlayerSettings.addSound(event.getPlayer(), event.getClickedBlock().getLocation());
                PlayerSettings.addParticle(event.getPlayer(), event.getClickedBlock().getLocation());
            }
        }
    }
}
