// Stand-in for the Bukkit API, written for this project: not the real Bukkit.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
	private Server server;
	private PluginDescriptionFile description;

	/** Called by the Server that loads the plugin, before onEnable. */
	public final void init(Server server, PluginDescriptionFile description)
	{
		this.server = server;
		this.description = description;
	}

	public Server getServer()
	{
		return server;
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public PluginCommand getCommand(String name)
	{
		return server.getPluginCommand(name);
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}
}
