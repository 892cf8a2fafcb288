/*
 * Plugin entry point: on enable it registers the three listeners, binds each command name to a
 * fresh executor and logs the version. The static fields hold state and message prefixes shared by
 * the commands and listeners.
 */
package de.MelreRel.Main;

import de.MelreRel.Commands.Broadcast;
import de.MelreRel.Commands.ClearChat;
import de.MelreRel.Commands.Fly;
import de.MelreRel.Commands.Freeze;
import de.MelreRel.Commands.Gamemode;
import de.MelreRel.Commands.GlobalMute;
import de.MelreRel.Commands.Heal;
import de.MelreRel.Commands.Help;
import de.MelreRel.Commands.Mute;
import de.MelreRel.Commands.PvP;
import de.MelreRel.Commands.Wetter;
import de.MelreRel.Commands.Zeit;
import de.MelreRel.Listener.FREEZEMoveEvent;
import de.MelreRel.Listener.GLMChatEvent;
import de.MelreRel.Listener.MUTEChatEvent;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Writes through the shared logger named Minecraft rather than the plugin's own logger.
	 */
	public final Logger log = Logger.getLogger("Minecraft");
	/**
	 * Global chat lock read by GLMChatEvent; as a static boolean it starts false, so chat is open
	 * until something sets it.
	 */
	public static boolean Muted;
	/**
	 * Prefixes put in front of player messages; the § sequences are Minecraft colour codes, so
	 * each prefix starts in that colour.
	 */
	public static String Tag = "§a[SPC] ";
	public static String PVPTag = "§a[PvP] ";
	public static String TIMETag = "§a[Zeit] ";
	public static String WETTERTag = "§a[Wetter] ";
	public static String GMTag = "§a[GameMode] ";
	public static String CTag = "§a[Chat] ";
	public static String GLMTag = "§a[GlobalMute] ";
	public static String FlyTag = "§a[Fly] ";
	public static String BCTag = "§a[Broadcast] ";
	public static String FreezeTag = "§a[Freeze] ";
	public static String OnlyPL = "§cFehler: §3Nur ein Spieler darf diesen Befehl benutzen!";
	public static String NoPerm = "§cDafür hast du keine Rechte!";
	
	
public void onEnable() {
//Events Register
	this.getServer().getPluginManager().registerEvents(new GLMChatEvent(), this);
	this.getServer().getPluginManager().registerEvents(new FREEZEMoveEvent(), this);
	this.getServer().getPluginManager().registerEvents(new MUTEChatEvent(), this);
	
//Commands Register	
		this.getCommand("creative").setExecutor(new Gamemode());
		// getCommand returns null for a name not declared in the plugin description, so every name
		// here must be listed there or enabling fails with a NullPointerException; names that
		// share a class still get separate executor instances.
		this.getCommand("survival").setExecutor(new Gamemode());
		this.getCommand("adventure").setExecutor(new Gamemode());
		this.getCommand("bc").setExecutor(new Broadcast());
		this.getCommand("pvp").setExecutor(new PvP());
		this.getCommand("tag").setExecutor(new Zeit());
		this.getCommand("mittag").setExecutor(new Zeit());
		this.getCommand("nacht").setExecutor(new Zeit());
		this.getCommand("sonne").setExecutor(new Wetter());
		this.getCommand("regen").setExecutor(new Wetter());
		this.getCommand("sturm").setExecutor(new Wetter());
		this.getCommand("clearchat").setExecutor(new ClearChat());
		this.getCommand("globalmute").setExecutor(new GlobalMute());
		this.getCommand("heilen").setExecutor(new Heal());
		this.getCommand("essen").setExecutor(new Heal());
		this.getCommand("fly").setExecutor(new Fly());
		this.getCommand("freeze").setExecutor(new Freeze());
		this.getCommand("mute").setExecutor(new Mute());
		this.getCommand("serverpluscommands").setExecutor(new Help());
		
	// The version is read from the plugin description, not from this code.
	log.info("[ServerPlusCommands] PlugIn mit der Version " + this.getDescription().getVersion() + " wurde aktiviert.");
	log.info("[ServerPlusCommands] Geschrieben von: Beispiel_Autor");
	
}

public void onDisable() {
	log.info("[ServerPlusCommands] PlugIn wurde deaktiviert.");
	log.info("[ServerPlusCommands] Geschrieben von: Beispiel_Autor");
}

}
