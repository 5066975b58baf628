/*
 * Plug-in entry point: enabling stores the instance, writes the default config if it is absent,
 * then calls Files.start before Events.start. The command handler ignores its label and, for
 * senders holding farmer.reload, runs Files.reload.
 */
package net.almerex.farmer;

import net.almerex.farmer.files.Files;
import net.almerex.farmer.listeners.Events;
import net.almerex.farmer.settings.PlayerSettings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Farmer extends JavaPlugin {
    /**
     * Null until onEnable runs.
     */
    public static Farmer instance;
    @Override
    public void onEnable() {
        // Set first: the config classes read it when first touched.
        instance = this;
        saveDefaultConfig();
        Files.start();
        Events.start(this);
    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Permission is checked first, so a sender without it is refused even when the arguments
        // are wrong.
        if (!sender.hasPermission("farmer.reload")) {
            PlayerSettings.sendCommandSender(sender, "&cYou do not have permission to do that.");
        } else if (args.length != 1 || !args[0].equalsIgnoreCase("reload")) {
            PlayerSettings.sendCommandSender(sender, "&eUsage: /farmer reload");
        } else {
            Files.reload();
            PlayerSettings.sendCommandSender(sender, "&aFarmer settings reloaded.");
        }
        // Returning true keeps Bukkit from printing the usage text from plugin.yml.
        return true;
    }
}
