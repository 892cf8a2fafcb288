// Stand-in for the Bukkit API, written for this project: not the real Bukkit.
package org.bukkit.command;

import java.io.PrintStream;

public class ConsoleCommandSender extends CommandSender
{
	public ConsoleCommandSender(PrintStream out)
	{
		super("console", out);
	}
}
