// Stand-in for the Bukkit server, written for this project: not the real Minecraft server or Bukkit.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * One world, the players online in it, the console, and the plugins loaded from plugin.yml. Lines
 * typed at the console are read by runLine; every message anyone receives is printed to out.
 */
public class Server
{
	private final PrintStream out;
	private final World world = new World("world");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console;

	public Server(PrintStream out)
	{
		this.out = out;
		console = new ConsoleCommandSender(out);
		Bukkit.server = this;
	}

	/** Starts the server with the plugin on the classpath, runs each line of standard input, then disables it. */
	public static void main(String[] args) throws Exception
	{
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		Server server = new Server(out);
		server.loadPlugin(Thread.currentThread().getContextClassLoader());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = in.readLine()) != null;)
		{
			try
			{
				server.runLine(line);
			}
			catch(RuntimeException e)
			{
				out.println("Error: " + e);
			}
		}
		server.disablePlugins();
	}

	/** Reads plugin.yml, creates its main class, registers its commands by name and alias, and enables it. */
	public JavaPlugin loadPlugin(ClassLoader loader) throws Exception
	{
		PluginDescriptionFile description;
		try(InputStream pluginYml = loader.getResourceAsStream("plugin.yml"))
		{
			description = new PluginDescriptionFile(pluginYml);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		description.getCommands().forEach((name, aliases) -> {
			PluginCommand command = new PluginCommand(name);
			commands.put(name.toLowerCase(), command);
			aliases.forEach(alias -> commands.putIfAbsent(alias.toLowerCase(), command));
		});
		plugin.init(this, description);
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	public void disablePlugins()
	{
		plugins.forEach(JavaPlugin::onDisable);
	}

	/**
	 * Runs one console line: join NAME [op | PERMISSION...], hurt NAME HEALTH FOOD, move NAME,
	 * interact NAME, state, console LABEL ARGS..., NAME /LABEL ARGS... or NAME TEXT... (chat).
	 */
	public void runLine(String line)
	{
		String[] words = line.trim().split("\\s+");
		String rest = line.trim().substring(words[0].length()).trim();
		switch(words[0])
		{
			case "" -> { }
			case "join" -> {
				Set<String> permissions = Set.of(Arrays.copyOfRange(words, 2, words.length));
				players.put(words[1].toLowerCase(), new Player(words[1], out, this, world, permissions.contains("op"), permissions));
			}
			case "hurt" -> {
				Player player = onlinePlayer(words[1]);
				player.setHealth(Double.parseDouble(words[2]));
				player.setFoodLevel(Integer.parseInt(words[3]));
			}
			case "move" -> out.println("move " + words[1] + ": " + fire(new PlayerMoveEvent(onlinePlayer(words[1]))));
			case "interact" -> out.println("interact " + words[1] + ": " + fire(new PlayerInteractEvent(onlinePlayer(words[1]))));
			case "state" -> {
				out.println(world);
				players.values().forEach(out::println);
			}
			case "console" -> dispatchCommand(console, rest.startsWith("/") ? rest.substring(1) : rest);
			default -> {
				Player player = onlinePlayer(words[0]);
				if(rest.startsWith("/"))
				{
					dispatchCommand(player, rest.substring(1));
				}
				else
				{
					chat(player, rest);
				}
			}
		}
	}

	/** Sends the command line to the command that has its first word as name or alias. */
	public void dispatchCommand(CommandSender sender, String commandLine)
	{
		String[] words = commandLine.trim().split("\\s+");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if(command == null)
		{
			out.println("Unknown command: " + words[0]);
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** The chat line goes to everyone unless a handler of the chat event cancels it. */
	public void chat(Player player, String text)
	{
		if(fire(new AsyncPlayerChatEvent(player)).equals("done"))
		{
			broadcastMessage("<" + player.getName() + "> " + text);
		}
	}

	private String fire(PlayerEvent event)
	{
		pluginManager.callEvent(event);
		return event.isCancelled() ? "cancelled" : "done";
	}

	private Player onlinePlayer(String name)
	{
		Player player = getPlayer(name);
		if(player == null)
		{
			throw new IllegalArgumentException("Unknown player: " + name);
		}
		return player;
	}

	public Player getPlayer(String name)
	{
		return players.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers()
	{
		return players.values();
	}

	public void broadcastMessage(String message)
	{
		players.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
	}

	public ConsoleCommandSender getConsoleSender()
	{
		return console;
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name)
	{
		return commands.get(name.toLowerCase());
	}
}
