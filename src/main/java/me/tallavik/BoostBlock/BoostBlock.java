/*
 * Plugin entry point: enabling logs to standard output, registers one listener for movement and
 * damage events, and binds the boostblock command to its executor; disabling only logs.
 */
package me.tallavik.BoostBlock;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BoostBlock extends JavaPlugin
{
  @Override
  public void onDisable()
  {
    System.out.println("[BoostBlock] Plugin deaktiviert!");
  }
  
  @Override
  public void onEnable()
  {
    System.out.println("[BoostBlock] Plugin by examplemaker");
    System.out.println("[BoostBlock] Plugin aktiviert!");
    PluginManager pm = getServer().getPluginManager();
    pm.registerEvents(new BoostBlockListener(), this);
    getCommand("boostblock").setExecutor(new BoostBlockCMD());
  }
}
