// Stand-in for Bukkit's Player: prints the particles and sounds it is shown.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

import standin.Server;

public class Player extends CommandSender {
    private final World world;
    private final PlayerInventory inventory = new PlayerInventory();
    public boolean sneaking;
    public Player(String name, World world) { super(name); this.world = world; }
    public World getWorld() { return world; }
    public PlayerInventory getInventory() { return inventory; }
    public boolean isSneaking() { return sneaking; }
    /**
     * extra is ignored here; Bukkit passes it on, usually as the particle's speed.
     */
    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        Server.print(name + " is shown " + count + " " + particle + " at " + location + " offsets " + offsetX + ", " + offsetY + ", " + offsetZ);
    }
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        Server.print(name + " hears " + sound + " at " + location + " volume " + volume + " pitch " + pitch);
    }
}
