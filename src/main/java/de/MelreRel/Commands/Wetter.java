/*
 * Serves three weather commands from one executor, telling them apart by command name and
 * requiring a separate permission for each. Each sets the storm and thunder flags of the sender's
 * world and broadcasts the result to all players.
 */
package de.MelreRel.Commands;

import de.MelreRel.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Wetter
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args)
  {
    if (sender instanceof Player)
    {
      Player pl = (Player)sender;
      if (cmd.getName().equalsIgnoreCase("sonne"))
      {
        if (pl.hasPermission("spc.sonne"))
        {
          // Both flags are written in every branch, so switching from storm to sun or rain also
          // clears leftover thunder.
          pl.getWorld().setStorm(false);
          pl.getWorld().setThundering(false);
          pl.getServer().broadcastMessage(Main.WETTERTag + "§3In §e" + pl.getWorld().getName() + "§3 scheint nun die Sonne!");
          return true;
        }
        pl.sendMessage(Main.NoPerm);
        return true;
      }
      if (cmd.getName().equalsIgnoreCase("regen"))
      {
        if (pl.hasPermission("spc.regen"))
        {
          pl.getWorld().setStorm(true);
          pl.getWorld().setThundering(false);
          pl.getServer().broadcastMessage(Main.WETTERTag + "§3In §e" + pl.getWorld().getName() + "§3 regnet es nun!");
          return true;
        }
        pl.sendMessage(Main.NoPerm);
        return true;
      }
      if (cmd.getName().equalsIgnoreCase("sturm"))
      {
        if (pl.hasPermission("spc.sturm"))
        {
          pl.getWorld().setStorm(true);
          pl.getWorld().setThundering(true);
          pl.getServer().broadcastMessage(Main.WETTERTag + "§3In §e" + pl.getWorld().getName() + "§3 stürmt es nun!");
          return true;
        }
        pl.sendMessage(Main.NoPerm);
        return true;
      }
      // A command name this executor doesn't know returns true without a message.
      return true;
    }
    // Console and other non-player senders are turned away since the world comes from the player.
    sender.sendMessage(Main.OnlyPL);
    return true;
  }
}
