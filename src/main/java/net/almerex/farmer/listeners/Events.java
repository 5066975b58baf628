/*
 * Registers the five listeners in one call. Each constructor hands itself to the Bukkit plugin
 * manager, which keeps it, so the instances are not stored here.
 */
package net.almerex.farmer.listeners;

import net.almerex.farmer.Farmer;
import net.almerex.farmer.listeners.block.CropBreak;
import net.almerex.farmer.listeners.connection.PlayerJoinNotify;
import net.almerex.farmer.listeners.harvest.HarvestBlock;
import net.almerex.farmer.listeners.shear.ShearBlock;
import net.almerex.farmer.listeners.shear.ShearEntity;

public class Events {
    public static void start(Farmer plugin) {
        new CropBreak(plugin);
        new PlayerJoinNotify(plugin);
        new HarvestBlock(plugin);
        new ShearBlock(plugin);
        new ShearEntity(plugin);
    }
}
