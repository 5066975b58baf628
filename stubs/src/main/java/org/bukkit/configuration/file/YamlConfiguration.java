// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private YamlConfiguration(Map<String, Object> values) { super(values); }
    public static YamlConfiguration loadConfiguration(File file) {
        Map<String, Object> values = null;
        if (file.exists()) {
            // Read and YAML errors propagate here; Bukkit logs them and returns an empty
            // configuration.
            try (Reader reader = new FileReader(file)) { values = new Yaml().load(reader); } catch (IOException e) { throw new RuntimeException(e); }
        }
        return new YamlConfiguration(values == null ? new LinkedHashMap<>() : values);
    }
}
