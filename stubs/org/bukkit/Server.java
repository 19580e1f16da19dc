// Bukkit and Minecraft server stand-in: loads the plug-in, plays console lines.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
  private final PluginManager pluginManager = new PluginManager();
  private final World world = new World();
  private final Map<String, Player> players = new HashMap<>();
  private JavaPlugin plugin;

  public static void main(String[] args) throws Exception { new Server().run(); }

  public PluginManager getPluginManager() { return pluginManager; }

  public void dispatchCommand(CommandSender sender, String commandLine) {
    String[] words = commandLine.split(" ");
    Command command = plugin.getCommand(words[0]);
    if (command != null) command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    else sender.sendMessage("Unknown command.");
  }

  /**
   * Unlike a Bukkit server, this runs a console script read from standard input. It loads the main
   * class and command names from plugin.yml, then handles lines that join players, set blocks, run
   * commands, or drive a named player's move, damage and inventory. It stops at stop or at end of
   * input, then disables the plugin.
   */
  void run() throws Exception {
    Map<String, Object> yml = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
    plugin.init(this, ((Map<String, ?>) yml.get("commands")).keySet());
    plugin.onEnable();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
      String[] w = line.split(" ");
      Player player = players.get(w[0]);
      if (w[0].equals("join")) {
        players.put(w[1], new Player(w[1], Arrays.asList(w).subList(2, w.length), new Location(world, 0.5, 64, 0.5, 0, 0)));
      } else if (w[0].equals("setblock")) {
        world.blocks.put(Integer.valueOf(w[1]) + " " + Integer.valueOf(w[2]) + " " + Integer.valueOf(w[3]), Material.valueOf(w[4]));
      } else if (w[0].startsWith("/")) {
        dispatchCommand(System.out::println, line.substring(1));
      } else if (player != null && w.length > 1) {
        if (w[1].startsWith("/")) dispatchCommand(player, line.substring(w[0].length() + 2));
        if (w[1].equals("inventory")) System.out.println(w[0] + " holds " + player.getInventory());
        if (w[1].equals("move")) {
          Location from = player.getLocation();
          Location to = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
              w.length > 6 ? Float.parseFloat(w[5]) : from.yaw, w.length > 6 ? Float.parseFloat(w[6]) : from.pitch);
          pluginManager.callEvent(new PlayerMoveEvent(player, from, to));
          player.teleport(to);
        }
        if (w[1].equals("damage")) {
          EntityDamageEvent event = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.valueOf(w[2]));
          pluginManager.callEvent(event);
          System.out.println(w[0] + (event.isCancelled() ? " takes no " : " takes ") + w[2] + " damage");
        }
      }
    }
    plugin.onDisable();
  }
}
