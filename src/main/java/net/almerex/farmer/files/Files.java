/*
 * Entry points for the settings files: start writes defaults for three of them, and reload
 * re-reads all four.
 */
package net.almerex.farmer.files;

public class Files {
    public static void start() {
        CropsConfig.setup();
        HarvestConfig.setup();
        ShearConfig.setup();
    }
    public static void reload() {
        Config.reload();
        CropsConfig.reload();
        HarvestConfig.reload();
        ShearConfig.reload();
    }
}
