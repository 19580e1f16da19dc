// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
  private Material type;
  private final int amount;

  public ItemStack(int type, int amount) {
    for (Material material : Material.values()) if (material.getId() == type) this.type = material;
    this.amount = amount;
  }

  public Material getType() { return type; }
  public int getAmount() { return amount; }
}
