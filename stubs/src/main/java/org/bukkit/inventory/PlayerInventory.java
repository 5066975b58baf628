// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    public ItemStack mainHand = new ItemStack(Material.AIR);
    public ItemStack getItemInMainHand() { return mainHand; }
}
