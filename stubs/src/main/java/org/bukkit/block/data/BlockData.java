// Stand-in for Bukkit's BlockData.
package org.bukkit.block.data;

public class BlockData {}
