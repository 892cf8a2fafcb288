/*
 * Toggles flight on /fly, either for the sender or, with one name argument, for another online
 * player, which also needs spc.fly.other. The static isFly list decides the direction, not the
 * player's current flight state. A player absent from the list has flight allowed and started and
 * is added; a player present is removed and loses flight. Every path returns true, so the server
 * never shows the command's usage text.
 */
package de.MelreRel.Commands;

import de.MelreRel.Main.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor
{
	/**
	 * Holds Player objects in insertion order and is shared by all calls, since it is public and
	 * static. An entry stays until the same command toggles that player off.
	 */
	public static List<Player> isFly = new ArrayList<Player>();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			Player p = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("fly"))		
			{
				if(p.hasPermission("spc.fly"))
				{
					if(args.length == 0)
					{
						if(!isFly.contains(p))
						{
							p.setAllowFlight(true);
							p.setFlying(true);
							p.sendMessage(Main.FlyTag + "§3Flug-Modus aktiviert.");
							isFly.add(p);
							return true;
						}
						else
						{
							isFly.remove(p);
							p.sendMessage(Main.FlyTag + "§3Flug-Modus wurde deaktiviert.");
							p.setAllowFlight(false);
							p.setFlying(false);
							return true;
						}
					}
					else if(args.length == 1)
					{
						if(p.hasPermission("spc.fly.other"))
						{
							// The lookup uses the typed name and yields null when no matching
							// player is online, which is reported as not found.
							Player pla = Bukkit.getServer().getPlayer(args[0]);
							if(pla != null)
							{
								if(!isFly.contains(pla))
								{
									pla.setAllowFlight(true);
									pla.setFlying(true);
									isFly.add(pla);
									p.sendMessage(Main.FlyTag + "§3Der Spieler §e" + pla.getName() + " §3hat nun Fly");
									// The target's message names the sender, and the sender's
									// message names the target.
									pla.sendMessage(Main.FlyTag + "§e" + p.getName() + " §3hat dir Fly gegeben");
									return true;
								}
								else
								{
									pla.setAllowFlight(false);
									pla.setFlying(false);
									isFly.remove(pla);
									p.sendMessage(Main.FlyTag + "§3Der Spieler §e" + pla.getName() + "§3 hat nun kein Fly mehr");
									pla.sendMessage(Main.FlyTag + "§3Dir wurde Fly entnommen.");
									return true;
								}
							}
							else
							{
								p.sendMessage(Main.FlyTag + "§cSpieler wurde nicht gefunden!");
								return true;
							}
						}
						else
						{
							p.sendMessage(Main.NoPerm);
							return true;
						}
					}
					else
					{
						p.sendMessage(Main.FlyTag + "§3Benutzung: §e/fly <name>");
						return true;
					}	
				}
				else
				{
					p.sendMessage(Main.NoPerm);
					return true;
				}
			}
			return true;
		}
		else
		{
			sender.sendMessage(Main.OnlyPL);
			return true;
		}
	}
}
