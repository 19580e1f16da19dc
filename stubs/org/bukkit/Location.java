// Bukkit stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
  private final World world;
  final double x, y, z;
  final float yaw, pitch;

  public Location(World world, double x, double y, double z, float yaw, float pitch) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
    this.yaw = yaw;
    this.pitch = pitch;
  }

  /**
   * A null or non-Location argument throws here, unlike Bukkit, which returns false.
   */
  public boolean equals(Object o) {
    Location l = (Location) o;
    return world == l.world && x == l.x && y == l.y && z == l.z && yaw == l.yaw && pitch == l.pitch;
  }

  public World getWorld() { return world; }

  public org.bukkit.block.Block getBlock() {
    return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
  }

  public Vector getDirection() {
    double yaw = Math.toRadians(this.yaw), pitch = Math.toRadians(this.pitch);
    return new Vector(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
  }
}
