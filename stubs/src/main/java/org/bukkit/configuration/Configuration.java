// Stand-in for Bukkit's Configuration: dotted paths name nested sections; reads fall back to the defaults.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    protected final Map<String, Object> values;
    protected final Map<String, Object> defaults = new LinkedHashMap<>();
    protected boolean copyDefaults;
    public Configuration(Map<String, Object> values) { this.values = values; }
    /**
     * The copyDefaults flag is stored but nothing here reads it, whereas Bukkit copies defaults
     * into the configuration.
     */
    public class Options { public Options copyDefaults(boolean value) { copyDefaults = value; return this; } }
    public Options options() { return new Options(); }
    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public boolean getBoolean(String path) { return get(path) instanceof Boolean b && b; }
    public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }
    public double getDouble(String path) { return get(path) instanceof Number n ? n.doubleValue() : 0; }
    public String getString(String path) { Object value = get(path); return value == null ? null : value.toString(); }
    private Object get(String path) {
        Object section = values;
        for (String key : path.split("\\.")) section = section instanceof Map<?, ?> map ? map.get(key) : null;
        return section != null ? section : defaults.get(path);
    }
}
