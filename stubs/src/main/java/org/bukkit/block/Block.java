// Stand-in for Bukkit's Block: crops carry Ageable data, hives Beehive data, other blocks plain BlockData.
package org.bukkit.block;

import java.util.EnumSet;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Tag;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Beehive;

public class Block {
    private final Material type;
    private final BlockData data;
    private final Location location;
    public Block(Material type, int state, Location location) {
        this.type = type;
        this.location = location;
        data = Tag.BEEHIVES.isTagged(type) ? new Beehive(state) : EnumSet.range(Material.CARROTS, Material.NETHER_WART).contains(type) ? new Ageable(state) : new BlockData();
    }
    public Material getType() { return type; }
    public BlockData getBlockData() { return data; }
    public Location getLocation() { return location.clone(); }
}
