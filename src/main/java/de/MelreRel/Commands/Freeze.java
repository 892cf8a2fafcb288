/*
 * Toggles a frozen mark for one named online player through /freeze, keeping it as a name in the
 * static Freeze list. The sender needs spc.freeze, and targets holding spc.nofreeze are refused
 * before the list is touched. Calling it again on a listed name removes it and tells both players
 * that the target may move again. This class only keeps the list; nothing here stops movement.
 */
package de.MelreRel.Commands;

import de.MelreRel.Main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Freeze implements CommandExecutor
{
	/**
	 * Keyed by name string rather than by Player object, so an entry does not depend on the Player
	 * instance, for example across a rejoin under the same name.
	 */
	public static ArrayList<String> Freeze = new ArrayList<String>();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			Player pl = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("freeze"))
			{
				if(pl.hasPermission("spc.freeze"))
				{
					if(args.length == 0)
					{
						pl.sendMessage(Main.FreezeTag + "§cBenutzung: §e/freeze <spieler>");
						return true;
					}
					else if(args.length == 1)
					{
						Player tg = Bukkit.getPlayer(args[0]);
						if(tg != null)
						{
							if(tg.hasPermission("spc.nofreeze"))
							{
								pl.sendMessage(Main.FreezeTag + "§cDu darfst diesen Spieler nicht einfrieren!");
								return true;
							}
							else
							{
								// The name decides the direction: listed means unfreeze, unlisted
								// means freeze.
								if(Freeze.contains(tg.getName()))
								{
									Freeze.remove(tg.getName());
									tg.sendMessage(Main.FreezeTag + "§cDu darfst dich wieder bewegen.");
									pl.sendMessage(Main.FreezeTag + "§3Der Spieler §e" + tg.getName() + "§3 wurde aufgetaut.");
									return true;
								}
								else
								{
									Freeze.add(tg.getName());
									tg.sendMessage(Main.FreezeTag + "§cDu wurdest eingefroren!");
									pl.sendMessage(Main.FreezeTag + "§3Der Spieler §e" + tg.getName() + "§3 wurde eingefroren.");
									return true;
								}
							}
						}
						else
						{
							pl.sendMessage(Main.FreezeTag + "§cDer Spieler wurde nicht gefunden!");
							return true;
						}
					}
					else
					{
						pl.sendMessage(Main.FreezeTag + "§cBenutzung: §e/freeze <spieler>");
						return true;						
					}
				}
				else
				{
					pl.sendMessage(Main.NoPerm);
					return true;
				}
			}
		}
		else
		{
			sender.sendMessage(Main.OnlyPL);
			return true;			
		}
		return true;
		
	}

}
