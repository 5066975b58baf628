// Stand-in for Bukkit's Tag.
package org.bukkit;

import java.util.EnumSet;
import java.util.Set;

public class Tag<T> {
    public static final Tag<Material> BEEHIVES = new Tag<>(EnumSet.of(Material.BEEHIVE, Material.BEE_NEST));
    private final Set<T> values;
    private Tag(Set<T> values) { this.values = values; }
    public boolean isTagged(T item) { return values.contains(item); }
}
