/*
 * Answers the boostblock command for players holding boostblock.boostblock. With no argument it
 * prints usage, and a single argument picks the permission list, help text, plugin info, or one
 * emerald block added to the inventory. Non-players and players without the permission get an
 * error message instead. Every path returns true, so Bukkit never falls back to printing the usage
 * text from the plugin descriptor.
 */
package me.tallavik.BoostBlock;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BoostBlockCMD implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args)
  {
    // Non-players are stopped here because the cast to Player below would otherwise fail.
    if(!(sender instanceof Player))
    {
      sender.sendMessage("§4§oError: §c§oOnly players can use that command!");
      return true;
    }
    Player p = (Player) sender;
    // Compares the registered command name rather than the typed label, so aliases of the command
    // still match.
    if (cmd.getName().equalsIgnoreCase("boostblock"))
    {
        if(p.hasPermission("boostblock.boostblock"))
        {
          if(args.length == 0)
          {
            p.sendMessage("§cUsage: §b/boostblock <block><help>|<info>|<permissions>");
            
          }
          // Only exactly one argument is handled; two or more arguments, or an unrecognised word,
          // send nothing.
          if(args.length == 1)
          {
            // Matching is case-insensitive, so HELP and help choose the same branch.
            if(args[0].equalsIgnoreCase("permissions"))
            {
              p.sendMessage("§6§lBoostBlock§f§l> §c§lPermissions");
              p.sendMessage("§7[§c-§7]§a boostblock.boostblock §e§o[Permission for all commands]");
              p.sendMessage("§7[§c-§7]§a boostblock.boost §e§o[Permission for flying in the air]");
            }
            else if(args[0].equalsIgnoreCase("help"))
            {
              p.sendMessage("§6§lBoostBlock§f§l> §c§lHelp");
              p.sendMessage("§7[§c-§7] §eGo on a EmeraldBlock's you fly high in the air!");
              p.sendMessage("§7[§c-§7] §eYou fly 20 Block's in the air!");
              p.sendMessage("§7[§c-§7] §eYou get no falldamage!");
            }
            else if(args[0].equalsIgnoreCase("info"))
            {
              p.sendMessage("§6§lBoostBlock§f§l> §c§lSystem");
              p.sendMessage("§7[§c-§7] §ePlugin by §6§o» §aexamplemaker");
              p.sendMessage("§7[§c-§7] §eVersion §6§o» §a0.1");
              p.sendMessage("§7[§c-§7] §fYou§cTube§e §6§o»§a YouTube.com/ExampleChannel");
              p.sendMessage("§7[§c-§7] §bSkype§e §6§o» §aexample.user");
            }
            else if(args[0].equalsIgnoreCase("block"))
            {
              // 133 is the legacy id of the emerald block
              ItemStack item = new ItemStack(133, 1);
              // addItem hands back whatever did not fit, so a full inventory gets an error instead.
              if(p.getInventory().addItem(item).isEmpty())
              {
                p.sendMessage("§aSuccessfully giving BoostBlock!");
              }
              else
              {
                p.sendMessage("§4§oError: §c§oYour inventory is full!");
              }
            }
          }
        }
        else
        {
          p.sendMessage("§4§oError: §c§oYou don't have permissions to use that command!");
        }
    }
    return true;
  }
}
