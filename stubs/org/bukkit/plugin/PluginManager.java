// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
  private final Map<Method, Listener> handlers = new HashMap<>();

  public void registerEvents(Listener listener, JavaPlugin plugin) {
    for (Method method : listener.getClass().getMethods())
      if (method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
  }

  /**
   * Runs handlers in hash order, not by Bukkit's priority.
   */
  public void callEvent(Object event) throws Exception {
    for (Method method : handlers.keySet())
      if (method.getParameterTypes()[0].isInstance(event)) method.invoke(handlers.get(method), event);
  }
}
