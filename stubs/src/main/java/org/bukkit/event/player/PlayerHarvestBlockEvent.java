// Stand-in for Bukkit's PlayerHarvestBlockEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class PlayerHarvestBlockEvent extends PlayerEvent {
    private final Block block;
    public PlayerHarvestBlockEvent(Player player, Block block) { super(player); this.block = block; }
    public Block getHarvestedBlock() { return block; }
}
