/*
 * Handles /bc. A player with spc.broadcast has all arguments joined into one line, '&' color codes
 * turned into section-sign codes, and the result sent to every player with a yellow prefix code.
 * Console senders get only the Main.OnlyPL notice.
 */
package de.MelreRel.Commands;

import de.MelreRel.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Broadcast implements CommandExecutor
{    
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			Player pl = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("bc"))
			{
				if(pl.hasPermission("spc.broadcast"))
				{
					if(args.length >= 1)
					{
						String broadcast = "";
						// Each argument is followed by a space, so ["Hallo", "&aWelt"] becomes
						// "Hallo &aWelt " with a trailing space before the color codes are
						// translated.
						for (int argCounter = 0; argCounter <= args.length - 1; argCounter++)
						{
							broadcast = broadcast+args[argCounter] + " ";
						}
						broadcast = ChatColor.translateAlternateColorCodes('&', broadcast);
						pl.getServer().broadcastMessage("§e" + broadcast);
						return true;
					}
					else
					{
						pl.sendMessage(Main.BCTag + "§cBenutzung: §e/bc <nachricht>");
					}
				}
				else
				{
					pl.sendMessage(Main.NoPerm);
				}
			}
		}
		else
		{
			sender.sendMessage(Main.OnlyPL);
		}
		return true;
		
	}
}
