/*
 * Toggles whether an online player's name is in a static mute list, answering both the issuer and
 * the target. The list is the only state and is shared by all instances as a public static field;
 * this file only adds names to it and removes them.
 */
package de.MelreRel.Commands;

import de.MelreRel.Main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Mute
  implements CommandExecutor
{
  /**
   * Holds exact player names as returned by getName; add only happens after a failed contains
   * check, so this command never stores a name twice.
   */
  public static ArrayList<String> Mute = new ArrayList<>();
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (sender instanceof Player)
    {
      Player pl = (Player)sender;
      if (cmd.getName().equalsIgnoreCase("mute"))
      {
        if (pl.hasPermission("spc.mute"))
        {
          if (args.length == 0)
          {
            pl.sendMessage(Main.CTag + "§cBenutzung: §e/mute <spieler>");
            return true;
          }
          if (args.length == 1)
          {
            // getPlayer resolves the argument to an online player; null means no match and leads
            // to the not-found reply.
            Player tg = Bukkit.getPlayer(args[0]);
            if (tg != null)
            {
              // Targets with spc.nomute are refused in both directions, muting and unmuting alike.
              if (!tg.hasPermission("spc.nomute"))
              {
                // Presence decides the direction: a listed name is removed, an unlisted one added,
                // so repeating the command flips the state back.
                if (Mute.contains(tg.getName()))
                {
                  Mute.remove(tg.getName());
                  tg.sendMessage(Main.CTag + "§cDu darfst wieder reden.");
                  pl.sendMessage(Main.CTag + "§3Der Spieler §e" + tg.getName() + "§3 darf wieder reden.");
                  return true;
                }
                Mute.add(tg.getName());
                tg.sendMessage(Main.CTag + "§cDu wurdest stumm geschalten.");
                pl.sendMessage(Main.CTag + "§3Der Spieler §e" + tg.getName() + "§3 wurde stumm geschalten.");
                
                return true;
              }
              pl.sendMessage(Main.CTag + "§cDu darfst diesen Spieler nicht stummschalten!");
              return true;
            }
            pl.sendMessage(Main.CTag + "§cDer Spieler wurde nicht gefunden!");
            return true;
          }
          pl.sendMessage(Main.CTag + "§cBenutzung:§e /mute <spieler>");
          return true;
        }
        pl.sendMessage(Main.NoPerm);
        return true;
      }
      return true;
    }
    sender.sendMessage(Main.OnlyPL);
    return true;
  }
}
