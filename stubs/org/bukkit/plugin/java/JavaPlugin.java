// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
  private Server server;
  private final Map<String, Command> commands = new HashMap<>();

  public final void init(Server server, Set<String> commandNames) {
    this.server = server;
    for (String name : commandNames) commands.put(name, new Command(name));
  }

  public Server getServer() { return server; }
  public Command getCommand(String name) { return commands.get(name.toLowerCase()); }
  public void onEnable() {}
  public void onDisable() {}
}
