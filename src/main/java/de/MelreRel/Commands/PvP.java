/*
 * Switches PvP on or off in the world the issuing player stands in and announces the change to the
 * whole server. Only players with spc.pvp can use it, and exactly one argument, an or aus in any
 * case, is accepted; everything else gets the usage line.
 */
package de.MelreRel.Commands;

import de.MelreRel.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class PvP
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args)
  {
    ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
    if (sender instanceof Player)
    {
      Player pl = (Player)sender;
      if (cmd.getName().equalsIgnoreCase("pvp"))
      {
        if (pl.hasPermission("spc.pvp"))
        {
          // Zero arguments and more than one both end in the usage line, through separate
          // branches.
          if (args.length == 0 || args.length == 1)
          {
            if (args.length == 0)
            {
              pl.sendMessage(Main.PVPTag + "§cBenutzung: §e/pvp <an/aus>");
              return true;
            }
            if (args[0].equalsIgnoreCase("an"))
            {
              // Only the sender's current world changes; other worlds keep their setting.
              pl.getWorld().setPVP(true);
              Bukkit.getServer().broadcastMessage(Main.PVPTag + "§3In der Welt §e" + pl.getWorld().getName() + "§3 wurde PVP eingeschaltet!");
              return true;
            }
            if (args[0].equalsIgnoreCase("aus"))
            {
              pl.getWorld().setPVP(false);
              Bukkit.getServer().broadcastMessage(Main.PVPTag + "§3In der Welt §e" + pl.getWorld().getName() + "§3 wurde PVP ausgeschaltet!");
              return true;
            }
            pl.sendMessage(Main.PVPTag + "§cBenutzung: §e/pvp <an/aus>");
            return true;
          }
          pl.sendMessage(Main.PVPTag + "§cBenutzung:§e /pvp <an/aus>");
          
          return true;
        }
        pl.sendMessage(Main.NoPerm);
        return true;
      }
      return true;
    }
    // Any non-player sender, e.g. a command block, gets no reply itself; the notice goes to the
    // server console.
    console.sendMessage(Main.OnlyPL);
    return true;
  }
}
