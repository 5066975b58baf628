/*
 * Keeps settings/harvest.yml, whose enable, amount and chance keys per harvested block type
 * control the experience orbs spawned by the harvest listener. Like the other settings files, it
 * is read at class load, completed with defaults and saved by setup, and re-read by reload.
 */
package net.almerex.farmer.files;

import java.io.File;
import java.io.IOException;

import net.almerex.farmer.Farmer;

import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class HarvestConfig {
    public static File folder = new File(Farmer.instance.getDataFolder(),"settings");
    public static File configFile = new File(Farmer.instance.getDataFolder(),"settings/harvest.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static void setup() {
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // There is no max-age key here, because the harvest listener rewards any harvest event of
        // an enabled type and only gates it by a chance out of 100.
        HarvestConfig.get().addDefault("SWEET_BERRY_BUSH.enable", true);
        HarvestConfig.get().addDefault("SWEET_BERRY_BUSH.amount", 1);
        HarvestConfig.get().addDefault("SWEET_BERRY_BUSH.chance", 30);
        HarvestConfig.get().addDefault("CAVE_VINES.enable", true);
        HarvestConfig.get().addDefault("CAVE_VINES.amount", 1);
        HarvestConfig.get().addDefault("CAVE_VINES.chance", 30);
        HarvestConfig.get().addDefault("CAVE_VINES_PLANT.enable", true);
        HarvestConfig.get().addDefault("CAVE_VINES_PLANT.amount", 1);
        HarvestConfig.get().addDefault("CAVE_VINES_PLANT.chance", 30);
        HarvestConfig.get().options().copyDefaults(true);
        save();
    }
    public static Configuration get(){
        return config;
    }
    public static void save() {
        try {
            config.save(configFile);
        } catch (IOException e) {
            // An I/O failure becomes an unchecked exception thrown out of save and setup.
            throw new RuntimeException(e);
        }
    }
    public static void reload() {
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
