// Bukkit stand-in.
package org.bukkit.util;

public class Vector {
  private final double x, y, z;

  public Vector(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public Vector multiply(int m) { return new Vector(x * m, y * m, z * m); }
  public double getX() { return x; }
  public double getZ() { return z; }

  /**
   * Prints one decimal with spaces, unlike Bukkit's comma-joined full values.
   */
  public String toString() { return String.format("%.1f %.1f %.1f", x + 0.0, y + 0.0, z + 0.0); }
}
