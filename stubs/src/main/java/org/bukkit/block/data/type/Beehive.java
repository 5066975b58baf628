// Stand-in for Bukkit's Beehive.
package org.bukkit.block.data.type;

import org.bukkit.block.data.BlockData;

public class Beehive extends BlockData {
    private final int honeyLevel;
    public Beehive(int honeyLevel) { this.honeyLevel = honeyLevel; }
    public int getHoneyLevel() { return honeyLevel; }
    public int getMaximumHoneyLevel() { return 5; }
}
