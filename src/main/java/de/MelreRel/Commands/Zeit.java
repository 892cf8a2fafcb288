/*
 * Sets the clock of the sender's world to one of three fixed tick values, chosen by command name,
 * each behind its own permission, then broadcasts the change to every player.
 */
package de.MelreRel.Commands;

import de.MelreRel.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Zeit
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args)
  {
    if (sender instanceof Player)
    {
      Player pl = (Player)sender;
      if (cmd.getName().equalsIgnoreCase("tag"))
      {
        if (pl.hasPermission("spc.tag"))
        {
          // setTime takes ticks of the day cycle; the three values rise in step from tag 0 to
          // mittag 7000 to nacht 14000.
          pl.getWorld().setTime(0L);
          pl.getServer().broadcastMessage(Main.TIMETag + "§3Ein neuer Tag in §e" + pl.getWorld().getName() + "§3 bricht an!");
          return true;
        }
        pl.sendMessage(Main.NoPerm);
        return true;
      }
      if (cmd.getName().equalsIgnoreCase("mittag"))
      {
        if (pl.hasPermission("spc.mittag"))
        {
          pl.getWorld().setTime(7000L);
          pl.getServer().broadcastMessage(Main.TIMETag + "§3Der Mittag beginnt nun in §e" + pl.getWorld().getName());
          return true;
        }
        pl.sendMessage(Main.NoPerm);
        return true;
      }
      if (cmd.getName().equalsIgnoreCase("nacht"))
      {
        if (pl.hasPermission("spc.nacht"))
        {
          pl.getWorld().setTime(14000L);
          pl.getServer().broadcastMessage(Main.TIMETag + "§3Die Nacht in §e" + pl.getWorld().getName() + "§3 brach herein!");
          return true;
        }
        pl.sendMessage(Main.NoPerm);
        return true;
      }
      // Unknown command names end here silently.
      return true;
    }
    // Non-players get the players-only notice, since there is no world to take from them.
    sender.sendMessage(Main.OnlyPL);
    return true;
  }
}
