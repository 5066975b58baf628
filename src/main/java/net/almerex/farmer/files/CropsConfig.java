/*
 * Keeps settings/crops.yml, which holds the per-crop switch, experience amount, ripe age and
 * chance that the block-break listener reads. The file is read when the class loads. setup then
 * makes sure the folder exists, registers defaults and writes any missing keys back. reload later
 * replaces the in-memory copy with a fresh read.
 */
package net.almerex.farmer.files;

import java.io.File;
import java.io.IOException;

import net.almerex.farmer.Farmer;

import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CropsConfig {
    public static File folder = new File(Farmer.instance.getDataFolder(),"settings");
    public static File configFile = new File(Farmer.instance.getDataFolder(),"settings/crops.yml");
    /**
     * Loaded during class initialisation; a file that does not exist yet gives an empty
     * configuration, which setup's defaults then fill.
     */
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static void setup() {
        if (!folder.exists()){
            folder.mkdirs();
        }
        // Each crop gets four keys under its block material name, which is how CropBreak looks
        // them up. max-age must equal the block's age exactly, and chance is out of 100.
        CropsConfig.get().addDefault("CARROTS.enable", true);
        CropsConfig.get().addDefault("CARROTS.amount", 1);
        CropsConfig.get().addDefault("CARROTS.max-age", 7);
        CropsConfig.get().addDefault("CARROTS.chance", 30);
        CropsConfig.get().addDefault("POTATOES.enable", true);
        CropsConfig.get().addDefault("POTATOES.amount", 1);
        CropsConfig.get().addDefault("POTATOES.max-age", 7);
        CropsConfig.get().addDefault("POTATOES.chance", 30);
        CropsConfig.get().addDefault("WHEAT.enable", true);
        CropsConfig.get().addDefault("WHEAT.amount", 1);
        CropsConfig.get().addDefault("WHEAT.max-age", 7);
        CropsConfig.get().addDefault("WHEAT.chance", 30);
        CropsConfig.get().addDefault("BEETROOTS.enable", true);
        CropsConfig.get().addDefault("BEETROOTS.amount", 1);
        CropsConfig.get().addDefault("BEETROOTS.max-age", 3);
        CropsConfig.get().addDefault("BEETROOTS.chance", 30);
        CropsConfig.get().addDefault("COCOA.enable", true);
        CropsConfig.get().addDefault("COCOA.amount", 1);
        CropsConfig.get().addDefault("COCOA.max-age", 2);
        CropsConfig.get().addDefault("COCOA.chance", 30);
        CropsConfig.get().addDefault("NETHER_WART.enable", true);
        CropsConfig.get().addDefault("NETHER_WART.amount", 1);
        CropsConfig.get().addDefault("NETHER_WART.max-age", 3);
        CropsConfig.get().addDefault("NETHER_WART.chance", 30);
        // With copyDefaults on, save writes each default whose key is absent from the file and
        // keeps values already set there.
        CropsConfig.get().options().copyDefaults(true);
        save();
    }
    public static Configuration get() {
        return config;
    }
    public static void save() {
        try {
            config.save(configFile);
        } catch (IOException e) {
            // A failed write is rethrown unchecked, so the failure propagates out of save and
            // setup to their caller.
            throw new RuntimeException(e);
        }
    }
    public static void reload() {
        // Replaces the object rather than updating it, so defaults registered in setup are not on
        // the new copy; the keys setup already saved are read back from the file instead.
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
