// Bukkit stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player implements Entity, CommandSender {
  private final String name;
  private final List<String> permissions;
  private final PlayerInventory inventory = new PlayerInventory();
  private Location location;
  private int foodLevel = 20;

  public Player(String name, List<String> permissions, Location location) {
    this.name = name;
    this.permissions = permissions;
    this.location = location;
  }

  public String getName() { return name; }
  /**
   * Only names listed at join count; Bukkit also resolves defaults, ops and child permissions.
   */
  public boolean hasPermission(String permission) { return permissions.contains(permission); }
  public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
  public PlayerInventory getInventory() { return inventory; }
  public Location getLocation() { return location; }
  public void teleport(Location location) { this.location = location; }
  public World getWorld() { return location.getWorld(); }
  public int getFoodLevel() { return foodLevel; }
  public void setFoodLevel(int value) { foodLevel = value; }
  /**
   * This and playSound only print, unlike Bukkit.
   */
  public void setVelocity(Vector velocity) { System.out.println(name + " velocity " + velocity); }
  public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println(name + " hears " + sound); }
}
