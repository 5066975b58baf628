/*
 * Holds the main config.yml from the plugin's data folder, read once when the class is first used
 * and replaced by a fresh read on reload.
 */
package net.almerex.farmer.files;

import java.io.File;

import net.almerex.farmer.Farmer;

import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
    /**
     * Resolved at class load, so Farmer.instance must already be set before any member here is
     * touched.
     */
    public static File configFile = new File(Farmer.instance.getDataFolder(),"config.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static Configuration get() {
        return config;
    }
    public static void reload() {
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
