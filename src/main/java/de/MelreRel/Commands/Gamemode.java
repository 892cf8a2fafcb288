/*
 * Handles the creative, survival and adventure commands, which differ only in the GameMode set,
 * the permission prefix and the message text. Each needs spc.<mode>. No argument sets the sender's
 * own mode, one argument sets a named online player's mode, and more arguments print usage.
 * Console senders receive only Main.OnlyPL. Every branch returns true, so the final return true is
 * reached only when the name matches none of the three.
 */
package de.MelreRel.Commands;

import de.MelreRel.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args)
	{
		/*Spieler*/
		if(sender instanceof Player)
		{
			Player pl = (Player) sender;
			/*Kreativ*/
			if(cmd.getName().equalsIgnoreCase("creative"))
			{
				if(pl.hasPermission("spc.creative"))
				{
					// With one argument the mode is set for another player. That also needs the
					// mode's ".other" permission, as with /fly.
					if(args.length == 0 || args.length == 1)
					{
						// With no argument only spc.creative is needed.
						if(args.length == 0)
						{
							pl.setGameMode(GameMode.CREATIVE);
							pl.sendMessage(Main.GMTag + "§3Dein Spielmodus wurde auf §eKreativ§3 gesetzt.");
							return true;
						}
						else if(args.length == 1)
						{
							if(!pl.hasPermission("spc.creative.other"))
							{
								pl.sendMessage(Main.NoPerm);
								return true;
							}
							// The target is looked up only after the .other check, so a sender
							// without that permission gets the no-permission message even for a
							// name that is not online.
							Player target = Bukkit.getServer().getPlayer(args[0]);
							if(target != null)
							{
								// The mode is applied first, then both players are told, each
								// message naming the other player.
								target.setGameMode(GameMode.CREATIVE);
								target.sendMessage(Main.GMTag + "§3Dein Spielmodus wurde von §e" + pl.getName()
										+ "§3 auf Kreativ gesetzt.");
								pl.sendMessage(Main.GMTag + "§3Der Spielmodus von §e" + target.getName()
										+ "§3 wurde auf Kreativ gesetzt.");
								return true;
							}
							else
							{
								pl.sendMessage(Main.GMTag + "§cDer Spieler wurde nicht gefunden.");
								return true;
							}
						}
					}
					else
					{
						// Reached with two or more arguments; the usage line shows only the player
						// form.
						pl.sendMessage(Main.GMTag + "§cBenutzung: §e/creative <spieler>");
						return true;
					}
				}
				else
				{
					pl.sendMessage(Main.NoPerm);
					return true;
				}
			}
			/*Überleben*/
			if(cmd.getName().equalsIgnoreCase("survival"))
			{
				// Same shape as the creative branch, using spc.survival and spc.survival.other.
				if(pl.hasPermission("spc.survival"))
				{
					if(args.length == 0 || args.length == 1)
					{
						if(args.length == 0)
						{
							pl.setGameMode(GameMode.SURVIVAL);
							pl.sendMessage(Main.GMTag + "§3Dein Spielmodus wurde auf §eÜberleben§3 gesetzt.");
							return true;
						}
						else if(args.length == 1)
						{
							if(!pl.hasPermission("spc.survival.other"))
							{
								pl.sendMessage(Main.NoPerm);
								return true;
							}
							// getPlayer yields null when no player matches, which leads to the
							// not-found reply instead of a NullPointerException.
							Player target = Bukkit.getServer().getPlayer(args[0]);
							if(target != null)
							{
								target.setGameMode(GameMode.SURVIVAL);
								target.sendMessage(Main.GMTag + "§3Dein Spielmodus wurde von §e" + pl.getName()
										+ "§3 auf Überleben gesetzt.");
								pl.sendMessage(Main.GMTag + "§3Der Spielmodus von §e" + target.getName()
										+ "§3 wurde auf Überleben gesetzt.");
								return true;
							}
							else
							{
								pl.sendMessage(Main.GMTag + "§cDer Spieler wurde nicht gefunden.");
								return true;
							}
						}
					}
					else
					{
						pl.sendMessage(Main.GMTag + "§cBenutzung:§e /survival <spieler>");
						return true;
					}
				}
				else
				{
					pl.sendMessage(Main.NoPerm);
					return true;
				}
			}
			/*Abenteuer*/
			if(cmd.getName().equalsIgnoreCase("adventure"))
			{
				// Same shape again for adventure mode, using spc.adventure and
				// spc.adventure.other.
				if(pl.hasPermission("spc.adventure"))
				{
					if(args.length == 0 || args.length == 1)
					{
						if(args.length == 0)
						{
							pl.setGameMode(GameMode.ADVENTURE);
							pl.sendMessage(Main.GMTag + "§3Dein Spielmodus wurde auf §eAbenteuer§3 gesetzt.");
							return true;
						}
						else if(args.length == 1)
						{
							if(!pl.hasPermission("spc.adventure.other"))
							{
								pl.sendMessage(Main.NoPerm);
								return true;
							}
							Player target = Bukkit.getServer().getPlayer(args[0]);
							if(target != null)
							{
								target.setGameMode(GameMode.ADVENTURE);
								target.sendMessage(Main.GMTag + "§3Dein Spielmodus wurde von §e" + pl.getName()
										+ "§3 auf Abenteuer gesetzt.");
								pl.sendMessage(Main.GMTag + "§3Der Spielmodus von §e" + target.getName()
										+ "§3 wurde auf Abenteuer gesetzt.");
								return true;
							}
							else
							{
								pl.sendMessage(Main.GMTag + "§cDer Spieler wurde nicht gefunden.");
								return true;
							}
						}
					}
					else
					{
						pl.sendMessage(Main.GMTag + "§cBenutzung:§e /adventure <spieler>");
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
			// Any command name from the console lands here, including names none of the branches
			// handle.
			sender.sendMessage(Main.OnlyPL);
			return true;		
		}

		return true;
		
	}

}
