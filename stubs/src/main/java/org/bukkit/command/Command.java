// Stand-in for the Bukkit API, written for this project: not the real Bukkit.
package org.bukkit.command;

public class Command
{
	private final String name;

	public Command(String name)
	{
		this.name = name;
	}

	/** The name the command has in plugin.yml, whatever label was typed. */
	public String getName()
	{
		return name;
	}
}
