/*
 * Greets each joining player with notify.message whenever notify.enable is true, and reads both
 * keys again on every join. The constructor registers the listener with the server, so creating
 * the object is all the setup it needs.
 */
package net.almerex.farmer.listeners.connection;

import net.almerex.farmer.Farmer;
import net.almerex.farmer.files.Config;
import net.almerex.farmer.settings.PlayerSettings;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinNotify implements Listener {
    public PlayerJoinNotify(Farmer plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerJoinEvent(PlayerJoinEvent event) {
        if (Config.get().getBoolean("notify.enable")) {
            PlayerSettings.send(event.getPlayer(), Config.get().getString("notify.message"));
        }
    }
}
