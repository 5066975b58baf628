// Stand-in for Bukkit's FileConfiguration: save writes YAML, with the defaults that the values lack when copyDefaults is set.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.Configuration;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends Configuration {
    public FileConfiguration(Map<String, Object> values) { super(values); }
    @SuppressWarnings("unchecked")
    public void save(File file) throws IOException {
        if (copyDefaults) defaults.forEach((path, value) -> {
            Map<String, Object> section = values;
            String[] keys = path.split("\\.");
            for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
            section.putIfAbsent(keys[keys.length - 1], value);
        });
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        // Parent folders are not created here, while Bukkit's save creates them first.
        try (Writer writer = new FileWriter(file)) { new Yaml(options).dump(values, writer); }
    }
}
