/*
 * Handles two commands: heilen sets health and food level to 20, essen sets only the food level to
 * 20. Each works on the sender, or on one named online player when a name is given. Each needs its
 * own permission, spc.heilen or spc.essen, and the target form uses that same permission with no
 * further check. Message prefixes are written inline; only the no-permission and console notices
 * come from Main.
 */
package de.MelreRel.Commands;

import de.MelreRel.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args)
	{
		/*Spieler*/
		if(sender instanceof Player)
		{
			Player pl = (Player) sender;
			/*Heilen*/
			if(cmd.getName().equalsIgnoreCase("heilen"))
			{
				if(pl.hasPermission("spc.heilen"))
				{
					if(args.length == 0 || args.length == 1)
					{
						if(args.length == 0)
						{
							// Both values are set, not added, so a player at health 7 and food 3
							// ends at 20 and 20.
							pl.setHealth(20);
							pl.setFoodLevel(20);
							pl.sendMessage("§a[Leben] §3Du wurdest geheilt!");
							return true;
						}
						else if(args.length == 1)
						{
							// getPlayer yields null when nobody with that name is online, which
							// leads to the not-found reply.
							Player target = Bukkit.getServer().getPlayer(args[0]);
							if(target != null)
							{
								target.setHealth(20);
								target.setFoodLevel(20);
								target.sendMessage("§a[Leben] §3Du wurdest von§e "+pl.getName()+" §3geheilt.");
								pl.sendMessage("§a[Leben] §3Der Spieler §e"+target.getName()+"§3 wurde geheilt.");
								return true;
							}
							else
							{
								pl.sendMessage("§a[Leben] §cDer Spieler wurde nicht gefunden.");
								return true;
							}
						}
					}
					else
					{
						pl.sendMessage("§a[Leben] §cBenutzung:§e /heilen <spieler>");
						return true;
					}
				}
				else
				{
					pl.sendMessage(Main.NoPerm);
					return true;
				}
			}
			/*Essen*/
			if(cmd.getName().equalsIgnoreCase("essen"))
			{
				if(pl.hasPermission("spc.essen"))
				{
					if(args.length == 0 || args.length == 1)
					{
						if(args.length == 0)
						{
							// Only the food level changes here; health stays as it was.
							pl.setFoodLevel(20);
							pl.sendMessage("§a[Essen]§3 Du wurdest gefüttert!");
							return true;
						}
						else if(args.length == 1)
						{
							Player target = Bukkit.getServer().getPlayer(args[0]);
							if(target != null)
							{
								target.setFoodLevel(20);
								pl.sendMessage("§a[Essen] §3Der Spieler §e"+target.getName()+"§3wurde gefüttert.");
								target.sendMessage("§a[Essen] §3Du wurdest von §e"+pl.getName()+"§3 gefüttert.");
								return true;
							}
							else
							{
								pl.sendMessage("§a[Essen] §cDer Spieler wurde nicht gefunden.");
								return true;
							}
						}
					}
					else
					{
						pl.sendMessage("§a[Essen] §cBenutzung:§e /essen <spieler>");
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
		/*Konsole*/
		else
		{
			// Reached by console senders under either command name.
			sender.sendMessage(Main.OnlyPL);
			return true;
		}
		return true;
		
	}

}
