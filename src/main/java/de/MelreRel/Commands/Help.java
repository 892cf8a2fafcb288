/*
 * Answers the plugin's info command: with no arguments it prints author, version, description and
 * a pointer to the help subcommand, and for players the help subcommand prints either a topic
 * index or one topic page listing commands with short descriptions. Players and the console take
 * separate branches, and only the console's info text is written without umlauts. Prefixes and the
 * permission-denied and players-only texts come from static fields on Main.
 */
package de.MelreRel.Commands;

import de.MelreRel.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Help
  implements CommandExecutor
{
  /**
   * Every path returns true, so Bukkit never falls back to the command's usage text; the result is
   * only whatever messages a branch sends, and unmatched input gets none.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args)
  {
    // Looked up on each call, though only the non-player branch at the bottom sends to it.
    ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
    if (sender instanceof Player) {
      Player pl = (Player)sender;
      if (cmd.getName().equalsIgnoreCase("serverpluscommands")) {
        // The bare command is checked before the permission test, so any player sees the info
        // lines.
        if (args.length == 0) {
          pl.sendMessage(Main.Tag + "§3Autor: §eExampleAuthor");
          pl.sendMessage(Main.Tag + "§3Version: §e1.0.5");
          pl.sendMessage(Main.Tag + "§3Beschreibung: §eFügt neue, nützliche Befehle hinzu.");
          pl.sendMessage(Main.Tag + "§3Für weitere Hilfe §c/spc help");
          return true;
        }
        // spc.help guards every call that has arguments, including first arguments other than
        // help, which then get the denial text instead of silence.
        if (!pl.hasPermission("spc.help")) {
          pl.sendMessage(Main.NoPerm);
          return true;
        }
        if (args[0].equalsIgnoreCase("help")) {
          // With exactly one argument the topic index is shown; with two or more only args[1]
          // picks the page and further arguments are ignored.
          if (args.length == 1) {
            pl.sendMessage("§7<--- §6§lHILFE §7--->");
            pl.sendMessage("§cVerfügbare Hilfe:");
            pl.sendMessage("§b/spc help bewegung");
            pl.sendMessage("§b/spc help leben");
            pl.sendMessage("§b/spc help gamemode");
            pl.sendMessage("§b/spc help wetter");
            pl.sendMessage("§b/spc help zeit");
            pl.sendMessage("§b/spc help chat");
            return true;
          }
          // Topic names match case-insensitively, e.g. /spc help Wetter opens the same page as
          // wetter; each page is framed by blank lines.
          if (args[1].equalsIgnoreCase("bewegung")) {
            pl.sendMessage("");
            pl.sendMessage("§7<[§9§lBewegung§7]>");
            pl.sendMessage("§a/fly");
            pl.sendMessage("§3Den FlugModus von dir oder anderen umschalten.");
            pl.sendMessage("§a/pvp");
            pl.sendMessage("§3PVP in der momentanen Welt ein-/ausschalten.");
            pl.sendMessage("§a/freeze");
            pl.sendMessage("§3Einen Spieler einfrieren.");
            pl.sendMessage("");
            return true;
          } else if (args[1].equalsIgnoreCase("leben")) {
            pl.sendMessage("");
            pl.sendMessage("§7<[§9§lLeben§7]>");
            pl.sendMessage("§a/heal");
            pl.sendMessage("§3Dich oder andere Heilen.");
            pl.sendMessage("§a/essen");
            pl.sendMessage("§3Den Hungerstatus auf voll setzen.");
            pl.sendMessage("");
            return true;
          } else if (args[1].equalsIgnoreCase("gamemode")) {
            pl.sendMessage("");
            pl.sendMessage("§7<[§9§lGamemode§7]>");
            pl.sendMessage("§a/cr");
            pl.sendMessage("§3In den Spielmodus Kreativ setzen.");
            pl.sendMessage("§a/sv");
            pl.sendMessage("§3In den Spielmodus Survival setzen.");
            pl.sendMessage("§a/ad");
            pl.sendMessage("§3In den Spielmodus Abenteuer setzen.");
            pl.sendMessage("");
            return true;
          } else if (args[1].equalsIgnoreCase("wetter")) {
            pl.sendMessage("");
            pl.sendMessage("§7<[§9§lWetter§7]>");
            pl.sendMessage("§a/sun");
            pl.sendMessage("§3Das Wetter auf Sonne setzen.");
            pl.sendMessage("§a/regen");
            pl.sendMessage("§3Das Wetter auf Regen setzen.");
            pl.sendMessage("§a/sturm");
            pl.sendMessage("§3Das Wetter auf Sturm setzen.");
            pl.sendMessage("");
            return true;
          } else if (args[1].equalsIgnoreCase("zeit")) {
            pl.sendMessage("");
            pl.sendMessage("§7<[§9§lZeit§7]>");
            pl.sendMessage("§a/tag");
            pl.sendMessage("§3Ein neuer Tag wird beginnen.");
            pl.sendMessage("§a/nacht");
            pl.sendMessage("§3Die Zeit auf Nachts setzen.");
            pl.sendMessage("§a/mittag");
            pl.sendMessage("§3Die Zeit auf Mittags setzen.");
            pl.sendMessage("");
            return true;
          } else if (args[1].equalsIgnoreCase("chat")) {
            pl.sendMessage("");
            pl.sendMessage("§7<[§9§lChat§7]>");
            pl.sendMessage("§a/bc");
            pl.sendMessage("§3Broadcast Nachricht senden.");
            pl.sendMessage("§a/glm");
            pl.sendMessage("§3Globale Chatsperre umschalten.");
            pl.sendMessage("§a/cc");
            pl.sendMessage("§3Den Chat leeren.");
            pl.sendMessage("§a/mute");
            pl.sendMessage("§3Einen Spieler stummschalten.");
            pl.sendMessage("");
            return true;
          } else {
            // Any unmatched topic lands here and points back to the index.
            pl.sendMessage("");
            pl.sendMessage(Main.Tag + "§cHilfe-Seite wurde nicht gefunden.");
            pl.sendMessage(Main.Tag + "§cBenutze: /spc help");
            pl.sendMessage("");
            return true;
          }
        }
      }
    } else if (cmd.getName().equalsIgnoreCase("serverpluscommands")) {
      if (args.length == 0) {
        console.sendMessage(Main.Tag + "§3Autor: §eExampleAuthor");
        console.sendMessage(Main.Tag + "§3Version: §e1.0.5");
        console.sendMessage(Main.Tag + "§3Beschreibung: §eFuegt neue, nuetzliche Befehle hinzu");
        console.sendMessage(Main.Tag + "§3Als Spieler §c/spc help§3 eingeben.");
        return true;
      }
      if (args[0].equalsIgnoreCase("help")) {
        // Both lengths send the same notice, so the console never sees topic pages.
        if (args.length == 1) {
          console.sendMessage(Main.OnlyPL);
          return true;
        }
        console.sendMessage(Main.OnlyPL);
        return true;
      }
    }
    // Reached silently for a different command name or for a first argument other than help.
    return true;
  }
}
