// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
  private final World world;
  private final int x, y, z;
  private final Material type;

  public Block(World world, int x, int y, int z, Material type) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
    this.type = type;
  }

  public Material getType() { return type; }
  /**
   * Only Y shifts here; Bukkit shifts X and Z too.
   */
  public Block getRelative(BlockFace face) { return world.getBlockAt(x, y + face.getModY(), z); }
  public Location getLocation() { return new Location(world, x, y, z, 0, 0); }
}
