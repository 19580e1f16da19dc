/*
 * Launches players who move into a new block while standing on an emerald block, and spares them
 * fall damage afterwards. onPlayerMove gives a permitted player an upward velocity with particles
 * and sounds, and sets the food level to 25 as a marker. onEntityDamage reads that marker to
 * cancel fall damage. Players without the boost permission get an error, particles and sounds
 * instead, at most once every three seconds per player name through the cooldowns map.
 */
package me.tallavik.BoostBlock;

import java.util.HashMap;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class BoostBlockListener implements Listener{
	
	/**
	 * Maps a player name to the millisecond time of the last denial message; written only after a
	 * message is sent.
	 */
	private HashMap<String, Long> cooldowns = new HashMap<String, Long>();
@EventHandler
	public void onPlayerMove(PlayerMoveEvent event)
	{	
		// Block locations drop the fractional coordinates, so only moves into another block pass;
		// turning the head or stepping from x 10.2 to 10.8 stays in block 10 and is ignored.
		if(!event.isCancelled() && !event.getFrom().getBlock().getLocation().equals(event.getTo().getBlock().getLocation()))
		{
		Player player = event.getPlayer();
		// The block under the player's feet before the move is checked, so leaving or jumping off the
		// emerald block triggers the launch.
		Block block = player.getLocation().getBlock().getRelative(BlockFace.DOWN);
		if(block.getType() == Material.EMERALD_BLOCK)
		{
				if(player.hasPermission("boostblock.boost"))
				{
					Vector dir = player.getLocation().getDirection();
					dir = dir.multiply(4);
					// The vertical part of the facing is dropped and the rest is scaled by 4 then
					// 0.1, so the horizontal push is at most 0.4 per axis against a fixed 2.0
					// upward; facing along +x gives (0.4, 2.0, 0).
					Vector vec = new Vector(dir.getX() * 0.1, 2.0, dir.getZ() * 0.1);
					// food level 25 marks a boosted player so the next fall damage is cancelled
					player.setFoodLevel(25);
					player.setVelocity(vec);
					event.getPlayer().getWorld().playEffect(event.getPlayer().getLocation(), Effect.ENDER_SIGNAL, 50, 50);
					event.getPlayer().getWorld().playEffect(event.getPlayer().getLocation(), Effect.ENDER_SIGNAL, 50, 50);
					event.getPlayer().getWorld().playEffect(event.getPlayer().getLocation(), Effect.ENDER_SIGNAL, 50, 50);
					event.getPlayer().getWorld().playEffect(event.getPlayer().getLocation(), Effect.ENDER_SIGNAL, 50, 50);
					event.getPlayer().getWorld().playEffect(event.getPlayer().getLocation(), Effect.ENDER_SIGNAL, 50, 50);
					event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.CHICKEN_EGG_POP, 10, 1);
					event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.CHICKEN_EGG_POP, 10, 1);
					event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.CHICKEN_EGG_POP, 10, 1);
				}
				else
				{
					Long time = System.currentTimeMillis();
					if(cooldowns.containsKey(player.getName()))
					{
						Long lastUsage = cooldowns.get(player.getName());
						// Example: a message at time 1000 blocks further messages until 4000,
						// since 1000 + 3000 > 3999 returns early but 4000 > 4000 does not.
						if(lastUsage + 3000 > time) return;
					}
					player.sendMessage("§4§oError: §c§oYou don't have permissions to go on BoostBlock's!");
					event.getPlayer().getWorld().playEffect(event.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 10, 10);
					event.getPlayer().getWorld().playEffect(event.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 10, 10);
					event.getPlayer().getWorld().playEffect(event.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 10, 10);
					event.getPlayer().getWorld().playEffect(event.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 10, 10);
					event.getPlayer().getWorld().playEffect(event.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 10, 10);
					event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.CAT_HIT, 10, 1);
					event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.BLAZE_DEATH, 10, 1);
					cooldowns.put(player.getName(), time);
				}
		}
		}
	}
	@EventHandler
	public void onEntityDamage(EntityDamageEvent event)
	{
		if(event.getEntity() instanceof Player)
		{
			Player player = (Player)event.getEntity();
			if(!event.getCause().equals(EntityDamageEvent.DamageCause.FALL)) return;
			// The marker is not reset here, so falls stay damage-free while the food level stays
			// at 25.
			if(player.getFoodLevel() == 25)
			{
				event.setCancelled(true);
			}
		}
	}
}
