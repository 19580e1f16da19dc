// Bukkit stand-in.
package org.bukkit;

public enum Material {
  /**
   * Only two materials exist, unlike Bukkit.
   */
  AIR(0), EMERALD_BLOCK(133);

  private final int id;

  Material(int id) { this.id = id; }
  public int getId() { return id; }
}
