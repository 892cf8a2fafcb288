/*
 * Toggles the shared static flag Main.Muted on /globalmute and broadcasts the new state to
 * everyone. Players need spc.globalmute, while the console branch toggles with no permission
 * check. Each call flips the flag, so two calls restore the starting state.
 */
package de.MelreRel.Commands;

import de.MelreRel.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GlobalMute implements CommandExecutor
{	   
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args)
	{
		/*Spieler*/
		if(sender instanceof Player)
		{
			Player pl = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("globalmute"))
			{
				if(pl.hasPermission("spc.globalmute"))
				{
					// The announcement describes the state after the flip, so a true flag here
					// becomes false and is announced as deactivated.
					if(Main.Muted==true)
					{
						Bukkit.getServer().broadcastMessage(Main.GLMTag + "§3Globale Chatsperre wurde deaktiviert!");
						Main.Muted = false;
						return true;
					}
					else
					{
						Bukkit.getServer().broadcastMessage(Main.GLMTag + "§3Globale Chatsperre wurde aktiviert!");
						Main.Muted = true;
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
			if(cmd.getName().equalsIgnoreCase("globalmute"))
			{
				if(Main.Muted==true)
				{
					Bukkit.getServer().broadcastMessage(Main.GLMTag + "§3Globale Chatsperre wurde deaktiviert!");
					Main.Muted = false;
					return true;
				}
				else
				{
					Bukkit.getServer().broadcastMessage(Main.GLMTag + "§3Globale Chatsperre wurde aktiviert!");
					Main.Muted = true;
					return true;
				}
			}
		}
		return true;
		
	}

}
