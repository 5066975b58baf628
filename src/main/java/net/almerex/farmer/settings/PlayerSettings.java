/*
 * Static helpers that send '&'-colored chat messages and, when enabled in the config, show a
 * particle or play a sound to a single player at a block.
 */
package net.almerex.farmer.settings;

import net.almerex.farmer.files.Config;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerSettings {
    public static void sendCommandSender(CommandSender commandSender, String string) {
        commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',string));
    }
    public static void send(Player player, String string) {
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', string));
    }
    /**
     * The configured type must match a Particle constant exactly, or valueOf throws. The final 0
     * is the particle speed. location.add shifts the passed Location itself to the block's
     * horizontal center, 0.3 above its base.
     */
    public static void addParticle(Player player, Location location) {
        if (Config.get().getBoolean("particle.enable")) {
            player.spawnParticle(Particle.valueOf(Config.get().getString("particle.type")), location.add(0.5,0.3,0.5),Config.get().getInt("particle.count"),Config.get().getDouble("particle.offsetX"),Config.get().getDouble("particle.offsetY"),Config.get().getDouble("particle.offsetZ"),0);
        }
    }
    /**
     * Volume and pitch are read as strings and parsed, so non-numeric config text throws
     * NumberFormatException.
     */
    public static void addSound(Player player, Location location) {
        if (Config.get().getBoolean("sound.enable")) {
            player.playSound(location.add(0.5,0.3,0.5), Sound.valueOf(Config.get().getString("sound.type")),Float.valueOf(Config.get().getString("sound.volume")),Float.valueOf(Config.get().getString("sound.pitch")));
        }
    }
}
