/*
 * Handles /clearchat by sending every online player 201 lines of ever longer runs of spaces, which
 * push earlier chat out of view, then broadcasting a notice. Players need spc.clearchat, and
 * recipients holding spc.clearchat.ignore get no blank lines. The console branch runs the same
 * loops with no permission or ignore checks.
 */
package de.MelreRel.Commands;

import de.MelreRel.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChat implements CommandExecutor
{    
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args)
	{
		/*Spieler*/
		if(sender instanceof Player)
		{
			Player pl = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("clearchat"))
			{
				if(pl.hasPermission("spc.clearchat"))
				{
					int l = 0;
					for(Player p : Bukkit.getServer().getOnlinePlayers())
					{
						String message = " ";
						for(int i = 0; i <= 200; i++)
						{
							// l keeps the last inner loop index, so it reaches 200 only if the
							// outer loop ran for at least one online player; this gates the
							// broadcast below.
							l = i;
							if(!p.hasPermission("spc.clearchat.ignore"))
							{
								message = message + " ";
								p.sendMessage(message);
							}
						}
					}
					if(l == 200)
					{
						Bukkit.getServer().broadcastMessage(Main.CTag + "§cDer Chat wurde gesäubert.");
						l = 0;
						return true;
					}
				}
				pl.sendMessage(Main.NoPerm);
				return true;
			}
			
		}
		/*Konsole*/
		else
		{
			if(cmd.getName().equalsIgnoreCase("clearchat"))
			{
				int l = 0;
				for(Player p : Bukkit.getServer().getOnlinePlayers())
				{
					String message = " ";
					for(int i = 0; i <= 200; i++)
					{
						l = i;
						message = message + " ";
						p.sendMessage(message);
					}
				}
				// With nobody online the loops never run, so l stays 0 and no notice is broadcast.
				if(l == 200)
				{
					Bukkit.getServer().broadcastMessage(Main.CTag + "§cDer Chat wurde gesäubert.");
					l = 0;
					return true;
				}
			}
		}
		return true;
		
	}

}
