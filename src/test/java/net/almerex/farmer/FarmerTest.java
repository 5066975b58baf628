/*
 * Tests the plug-in end to end through Server's console: each test plays lines such as "break bob
 * WHEAT 7", collects what they print and compares that with the expected text. Settings change by
 * rewriting files and reloading from the console. A test that changes a file restores it, because
 * the enabled plug-in, the players and the files are shared by every test.
 */
package net.almerex.farmer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import standin.Server;

/** Enables the plug-in once, as the stand-in server does, with every chance at 100; bob holds the bonus permissions, carl none. */
class FarmerTest {
    static Path data;
    static Server server;
    /**
     * Read by Protection on every event; it must be false again when a test ends, or later tests
     * see cancelled events.
     */
    static boolean protect;

    /** Cancels events while protect is set, as a protection plug-in does. */
    public static class Protection implements Listener {
        /**
         * LOWEST comes first in the PluginManager's priority order, so this runs before the
         * plug-in's handlers. Because it takes plain Event, it matches every event passed to
         * callEvent.
         */
        @EventHandler(priority = EventPriority.LOWEST)
        public void deny(Event event) { event.setCancelled(protect); }
    }

    @BeforeAll
    static void enable(@TempDir Path folder) throws Exception {
        data = folder.resolve("plugins/Farmer");
        Files.createDirectories(data.resolve("settings"));
        Files.writeString(data.resolve("settings/crops.yml"), "WHEAT:\n  amount: 4\n");
        server = new Server(folder.toFile());
        server.enable(FarmerTest.class.getClassLoader());
        Bukkit.getPluginManager().registerEvents(new Protection(), null);
        for (String name : List.of("crops", "harvest", "shear")) {
            write("settings/" + name + ".yml", read("settings/" + name + ".yml").replace("chance: 30", "chance: 100"));
            server.run("perm bob farmer." + name);
        }
        // carl is new, so this only creates him, with no permissions; creating him still fires a
        // join.
        server.run("join carl");
    }

    static String read(String file) throws IOException {
        return Files.readString(data.resolve(file));
    }

    /** Writes a settings file and reloads it from the console. */
    static void write(String file, String text) throws IOException {
        Files.writeString(data.resolve(file), text);
        server.run("farmer reload");
    }

    @Test
    void startWritesDefaultsAndKeepsSetValues() {
        YamlConfiguration crops = YamlConfiguration.loadConfiguration(data.resolve("settings/crops.yml").toFile());
        assertEquals(4, crops.getInt("WHEAT.amount"));
        assertEquals(7, crops.getInt("WHEAT.max-age"));
        assertTrue(YamlConfiguration.loadConfiguration(data.resolve("settings/harvest.yml").toFile()).getBoolean("CAVE_VINES.enable"));
        assertEquals(1, YamlConfiguration.loadConfiguration(data.resolve("settings/shear.yml").toFile()).getInt("MUSHROOM_COW.amount"));
        assertEquals("VILLAGER_HAPPY", YamlConfiguration.loadConfiguration(data.resolve("config.yml").toFile()).getString("particle.type"));
    }

    @Test
    void fullyGrownCropDropsAmountWithEffects() {
        // Output order is the sound, then the particle, then the drop line that the server prints
        // after the event.
        List<String> out = server.run("break bob WHEAT 7");
        assertTrue(out.get(0).startsWith("bob hears ") && out.get(1).startsWith("bob is shown "));
        assertEquals("break drops 4 experience", out.get(2));
    }

    @ParameterizedTest
    @ValueSource(strings = {"harvest bob SWEET_BERRY_BUSH", "click bob SHEARS BEEHIVE 5", "shear bob SHEEP"})
    void harvestAndShearingSpawnOrb(String action) {
        // Each action targets the spot (10, 64, 20), and the orb appears 0.5 further along x and
        // z.
        assertEquals("orb of 1 experience at (10.5, 64.0, 20.5)", server.run(action).get(0));
    }

    @Test
    void effectsFollowConfig() throws IOException {
        String config = read("config.yml");
        write("config.yml", "particle: {enable: true, type: HEART, count: 2, offsetX: 0.1, offsetY: 0.2, offsetZ: 0.4}\n"
                + "sound: {enable: true, type: ENTITY_PLAYER_LEVELUP, volume: 0.5, pitch: 2}\n");
        // Effects print at y 64.3, which is 0.3 above the orbs, and floats print in Java form, so
        // pitch 2 shows as 2.0.
        assertEquals(List.of("bob hears ENTITY_PLAYER_LEVELUP at (10.5, 64.3, 20.5) volume 0.5 pitch 2.0",
                "bob is shown 2 HEART at (10.5, 64.3, 20.5) offsets 0.1, 0.2, 0.4", "break drops 4 experience"), server.run("break bob WHEAT 7"));
        write("config.yml", "particle: {enable: false}\nsound: {enable: false}\n");
        assertEquals(List.of("orb of 1 experience at (10.5, 64.0, 20.5)"), server.run("shear bob SHEEP"));
        write("config.yml", config);
    }

    @Test
    void joiningPlayerIsSentNotice() throws IOException {
        assertEquals(List.of("bob is sent: \u00a7aFarming pays bonus experience on this server!"), server.run("join bob"));
        String config = read("config.yml");
        // If the file lacks this exact two-line block, replace changes nothing and the next assert
        // fails.
        write("config.yml", config.replace("notify:\n  enable: true", "notify:\n  enable: false"));
        assertEquals(List.of(), server.run("join bob"));
        write("config.yml", config);
    }

    @Test
    void reloadAppliesEditedSettingsOnlyWithPermission() throws IOException {
        String crops = read("settings/crops.yml");
        // Written without a reload, so the old CARROTS setting stays in force until the permitted
        // reload below.
        Files.writeString(data.resolve("settings/crops.yml"), crops.replace("CARROTS:\n  enable: true", "CARROTS:\n  enable: false"));
        assertEquals(List.of("carl is sent: \u00a7cYou do not have permission to do that."), server.run("cmd carl farmer reload"));
        assertEquals(List.of("CONSOLE is sent: \u00a7eUsage: /farmer reload"), server.run("farmer"));
        // Index 2 skips the sound and particle lines; 1 experience shows the edit is not loaded
        // yet.
        assertEquals("break drops 1 experience", server.run("break bob CARROTS 7").get(2));
        assertEquals(List.of("CONSOLE is sent: \u00a7aFarmer settings reloaded."), server.run("farmer reload"));
        assertEquals(List.of("break drops 0 experience"), server.run("break bob CARROTS 7"));
        write("settings/crops.yml", crops);
    }

    @ParameterizedTest
    @ValueSource(strings = {"break carl WHEAT 7", "harvest carl SWEET_BERRY_BUSH", "click carl SHEARS BEEHIVE 5", "shear carl SHEEP",
            "break bob WHEAT 6", "click bob SHEARS BEE_NEST 4", "click bob SHEARS", "click bob STONE BEEHIVE 5", "hit bob SHEARS BEEHIVE 5",
            "break bob STONE 0", "harvest bob STONE", "shear bob COW"})
    void unpaidActionsPayNothing(String action) {
        // containsAll passes for empty output or for only the zero drop line, so any orb, sound or
        // particle line fails it.
        assertTrue(List.of("break drops 0 experience").containsAll(server.run(action)));
    }

    @ParameterizedTest
    @ValueSource(strings = {"break bob WHEAT 7", "harvest bob SWEET_BERRY_BUSH", "click bob SHEARS BEEHIVE 5", "shear bob SHEEP"})
    void cancelledActionsPayNothing(String action) {
        protect = true;
        List<String> out = server.run(action);
        protect = false;
        assertTrue(List.of("break drops 0 experience").containsAll(out));
    }

    @Test
    void sneakingClickOnHivePaysNothing() {
        server.run("perm dan farmer.shear");
        // sneak toggles the flag, so dan stays sneaking after this test.
        server.run("sneak dan");
        assertEquals(List.of(), server.run("click dan SHEARS BEEHIVE 5"));
    }
}
