// Stand-in for Bukkit's Ageable.
package org.bukkit.block.data;

/**
 * Lacks getMaximumAge and setAge, unlike Bukkit's Ageable.
 */
public class Ageable extends BlockData {
    private final int age;
    public Ageable(int age) { this.age = age; }
    public int getAge() { return age; }
}
