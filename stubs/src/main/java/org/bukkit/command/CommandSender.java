// Stand-in for the Bukkit API, written for this project: not the real Bukkit.
package org.bukkit.command;

import java.io.PrintStream;

public class CommandSender
{
	private final String name;
	private final PrintStream out;

	/** Every message this sender receives is printed to out as "[name] message". */
	public CommandSender(String name, PrintStream out)
	{
		this.name = name;
		this.out = out;
	}

	public String getName()
	{
		return name;
	}

	public void sendMessage(String message)
	{
		out.println("[" + name + "] " + message);
	}
}
