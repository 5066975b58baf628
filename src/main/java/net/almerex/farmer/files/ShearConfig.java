/*
 * Keeps settings/shear.yml, which two listeners share: hive block types are read by the block
 * interaction listener and entity types by the shear-entity listener, each with enable, amount and
 * chance keys. It is read at class load, setup fills in and saves missing defaults, and reload
 * swaps in a fresh read.
 */
package net.almerex.farmer.files;

import java.io.File;
import java.io.IOException;

import net.almerex.farmer.Farmer;

import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ShearConfig {
    public static File folder = new File(Farmer.instance.getDataFolder(),"settings");
    public static File configFile = new File(Farmer.instance.getDataFolder(),"settings/shear.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static void setup() {
        if (!folder.exists()){
            folder.mkdirs();
        }
        // Keys are the material or entity type names as their toString gives them, so BEEHIVE and
        // BEE_NEST match blocks, while SHEEP and MUSHROOM_COW match entities.
        ShearConfig.get().addDefault("BEEHIVE.enable", true);
        ShearConfig.get().addDefault("BEEHIVE.amount", 1);
        ShearConfig.get().addDefault("BEEHIVE.chance", 30);
        ShearConfig.get().addDefault("BEE_NEST.enable", true);
        ShearConfig.get().addDefault("BEE_NEST.amount", 1);
        ShearConfig.get().addDefault("BEE_NEST.chance", 30);
        ShearConfig.get().addDefault("SHEEP.enable", true);
        ShearConfig.get().addDefault("SHEEP.amount", 1);
        ShearConfig.get().addDefault("SHEEP.chance", 30);
        ShearConfig.get().addDefault("MUSHROOM_COW.enable", true);
        ShearConfig.get().addDefault("MUSHROOM_COW.amount", 1);
        ShearConfig.get().addDefault("MUSHROOM_COW.chance", 30);
        ShearConfig.get().options().copyDefaults(true);
        save();
    }
    public static Configuration get() {
        return config;
    }
    public static void save() {
        try {
            config.save(configFile);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    public static void reload() {
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
