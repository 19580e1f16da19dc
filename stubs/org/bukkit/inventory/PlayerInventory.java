// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class PlayerInventory {
  private final Map<Material, Integer> held = new EnumMap<>(Material.class);

  // 36 slots of 64: an item tops up the stack of its kind, then fills free slots
  public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
    HashMap<Integer, ItemStack> left = new HashMap<>();
    for (int i = 0; i < items.length; i++) {
      int slots = 36, amount = items[i].getAmount();
      for (int n : held.values()) slots -= (n + 63) / 64;
      Material type = items[i].getType();
      int have = held.getOrDefault(type, 0), added = Math.min(amount, slots * 64 + (64 - have % 64) % 64);
      if (added > 0) held.put(type, have + added);
      if (added < amount) left.put(i, new ItemStack(type.getId(), amount - added));
    }
    return left;
  }

  public String toString() { return held.toString(); }
}
