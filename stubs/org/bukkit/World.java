// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;

public class World {
  final Map<String, Material> blocks = new HashMap<>();

  public Block getBlockAt(int x, int y, int z) {
    return new Block(this, x, y, z, blocks.getOrDefault(x + " " + y + " " + z, Material.AIR));
  }

  /**
   * Only prints the effect; other arguments are ignored.
   */
  public void playEffect(Location location, Effect effect, int data, int radius) { System.out.println("effect " + effect); }
}
