/*
 * Starts the plugin through Server.loadPlugin and drives it only with console lines passed to
 * runLine, checking the exact lines each sender receives and the world and player values that the
 * state line prints. Each test gets a fresh Server, but the plugin keeps some state in static
 * fields, so start clears it before the plugin is loaded again. The type helper resets the
 * captured output before each batch, so every assertion sees only what that batch printed. Steve
 * joins with op and so holds every permission, while Alex holds none.
 */
package de.MelreRel;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.MelreRel.Commands.Fly;
import de.MelreRel.Commands.Freeze;
import de.MelreRel.Commands.Mute;
import de.MelreRel.Main.Main;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the plugin from plugin.yml in the stand-in server and types console lines: Steve is an op,
 * Alex holds no permission.
 */
class ServerPlusCommandsTest
{
	/**
	 * Every sender, the console and the Server's own notices print here; autoflush in start makes
	 * each println land at once.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	/**
	 * Creating it also sets Bukkit.server, so static Bukkit.getPlayer lookups reach the Server of
	 * the current test.
	 */
	private Server server;

	@BeforeEach
	void start() throws Exception
	{
		// These static collections and the Main.Muted flag outlive a Server, so a freeze, mute,
		// fly or global mute from an earlier test would leak without this.
		Freeze.Freeze.clear();
		Mute.Mute.clear();
		Fly.isFly.clear();
		Main.Muted = false;
		server = new Server(new PrintStream(output, true, UTF_8));
		// Reads plugin.yml from the test classpath, registers each command under its name and
		// aliases, then calls onEnable.
		server.loadPlugin(getClass().getClassLoader());
		// Players are kept in join order, so broadcasts reach Steve, then Alex, then the console.
		type("join Steve op", "join Alex");
	}

	/** Runs the lines and answers what was printed meanwhile. */
	private String type(String... lines)
	{
		output.reset();
		for(String line : lines)
		{
			// An unknown player as the first word throws IllegalArgumentException here and fails
			// the test instead of printing anything.
			server.runLine(line);
		}
		return output.toString(UTF_8);
	}

	@Test
	void enableLogsVersionAndEveryCommandReachesItsExecutor() throws Exception
	{
		List<String> log = new ArrayList<>();
		Handler handler = new Handler()
		{
			public void publish(LogRecord record)
			{
				// getMessage gives the unformatted text, so the assertions below can compare exact
				// strings.
				log.add(record.getMessage());
			}

			public void flush()
			{
			}

			public void close()
			{
			}
		};
		Logger.getLogger("Minecraft").addHandler(handler);
		try
		{
			// Starts a second Server while the handler is attached, so the enable message of this
			// load is captured.
			start();
			server.disablePlugins();
		}
		finally
		{
			// The Minecraft logger is shared by the whole JVM, so the handler is removed even if
			// start throws.
			Logger.getLogger("Minecraft").removeHandler(handler);
		}
		assertTrue(log.contains("[ServerPlusCommands] PlugIn mit der Version 1.0.5 wurde aktiviert."), log.toString());
		assertTrue(log.contains("[ServerPlusCommands] PlugIn wurde deaktiviert."), log.toString());

		for(String label : List.of("creative", "cr", "survival", "sv", "adventure", "ad", "bc", "pvp", "tag", "mittag",
				"nacht", "sonne", "sun", "regen", "sturm", "heilen", "heal", "essen", "fly", "freeze", "mute"))
		{
			// runLine strips the leading slash from console lines; each player-only command
			// answers the console with OnlyPL and nothing more.
			assertEquals("[console] " + Main.OnlyPL + "\n", type("console /" + label), label);
		}
		for(String label : List.of("serverpluscommands", "spc", "clearchat", "cc", "globalmute", "glm"))
		{
			// These commands also run for the console and answer with a prefixed message such as
			// "§a[Chat]".
			assertTrue(type("console " + label).contains("[console] §a["), label);
		}
		// An unregistered label never reaches the plugin; the Server prints its own notice.
		assertEquals("Unknown command: nope\n", type("console nope"));
	}

	@Test
	void gameModeForYourselfAndForAPlayer()
	{
		assertEquals("[Steve] §a[GameMode] §3Dein Spielmodus wurde auf §eKreativ§3 gesetzt.\n", type("Steve /cr"));
		assertTrue(type("state").contains("player Steve health=20.0 food=20 gamemode=CREATIVE"));
		type("Steve /sv");
		assertTrue(type("state").contains("player Steve health=20.0 food=20 gamemode=SURVIVAL"));
		// Naming a player changes that player, and both the target and the sender get a message.
		String out = type("Steve /ad Alex");
		assertTrue(out.contains("[Alex] §a[GameMode] §3Dein Spielmodus wurde von §eSteve§3 auf Abenteuer gesetzt."));
		assertTrue(out.contains("[Steve] §a[GameMode] §3Der Spielmodus von §eAlex§3 wurde auf Abenteuer gesetzt."));
		type("Steve /creative Alex");
		type("Steve /survival Alex");
		type("Steve /adventure");
		String state = type("state");
		assertTrue(state.contains("player Alex health=20.0 food=20 gamemode=SURVIVAL"));
		assertTrue(state.contains("player Steve health=20.0 food=20 gamemode=ADVENTURE"));
		// Builder holds spc.creative only, which is not enough to change another player, so Alex
		// stays in survival.
		type("join Builder spc.creative");
		assertEquals("[Builder] " + Main.NoPerm + "\n", type("Builder /cr Alex"));
		assertTrue(type("state").contains("player Alex health=20.0 food=20 gamemode=SURVIVAL"));
	}

	@Test
	void broadcastJoinsWordsAndTranslatesColourCodes()
	{
		// The words are joined with a space after each one, and &a becomes §a: "Hallo &aalle"
		// becomes "§eHallo §aalle " with a trailing space.
		String out = type("Steve /bc Hallo &aalle");
		assertTrue(out.contains("[Alex] §eHallo §aalle \n"));
		assertTrue(out.contains("[console] §eHallo §aalle \n"));
	}

	@Test
	void pvpSwitchesInTheSendersWorld()
	{
		// The message names the sender's world and reaches every player, not only the sender.
		assertTrue(type("Steve /pvp aus").contains("[Alex] §a[PvP] §3In der Welt §eworld§3 wurde PVP ausgeschaltet!"));
		assertTrue(type("state").contains("pvp=false"));
		assertTrue(type("Steve /pvp an").contains("[Alex] §a[PvP] §3In der Welt §eworld§3 wurde PVP eingeschaltet!"));
		assertTrue(type("state").contains("pvp=true"));
	}

	@Test
	void timeCommandsSetTheWorldTime()
	{
		assertTrue(type("Steve /nacht").contains("[Alex] §a[Zeit] §3Die Nacht in §eworld§3 brach herein!"));
		assertTrue(type("state").contains("time=14000"));
		type("Steve /mittag");
		assertTrue(type("state").contains("time=7000"));
		type("Steve /tag");
		assertTrue(type("state").contains("time=0"));
	}

	@Test
	void weatherCommandsSetStormAndThunder()
	{
		assertTrue(type("Steve /sturm").contains("[Alex] §a[Wetter] §3In §eworld§3 stürmt es nun!"));
		assertTrue(type("state").contains("storm=true thundering=true"));
		type("Steve /regen");
		assertTrue(type("state").contains("storm=true thundering=false"));
		type("Steve /sun");
		assertTrue(type("state").contains("storm=false thundering=false"));
		// sonne must clear both flags even after sturm has set thunder.
		type("Steve /sturm", "Steve /sonne");
		assertTrue(type("state").contains("storm=false thundering=false"));
	}

	/**
	 * Counts lines made of "[name]", two spaces and only blanks: "[Alex]  " has substring(6) equal
	 * to "  " and counts, but an empty message gives "[Alex] " with one space and does not.
	 */
	private static long blankLines(String out, String name)
	{
		return out.lines().filter(line -> line.startsWith("[" + name + "]  ") && line.substring(name.length() + 2).isBlank()).count();
	}

	@Test
	void clearChatSendsBlankLinesExceptToIgnorersFromPlayers()
	{
		type("join Ignorer spc.clearchat.ignore");
		// Ignorer holds spc.clearchat.ignore and gets no blank lines from a player's clear, yet
		// still gets the notice.
		String out = type("Steve /clearchat");
		assertEquals(201, blankLines(out, "Alex"));
		assertEquals(0, blankLines(out, "Ignorer"));
		assertTrue(out.contains("[Ignorer] §a[Chat] §cDer Chat wurde gesäubert."));
		// From the console the ignore permission does not help: Ignorer gets the 201 blank lines
		// too.
		out = type("console cc");
		assertEquals(201, blankLines(out, "Ignorer"));
		assertTrue(out.contains("[console] §a[Chat] §cDer Chat wurde gesäubert."));
	}

	@Test
	void globalMuteCancelsChatUnlessIgnored()
	{
		assertTrue(type("Steve /glm").contains("[Alex] §a[GlobalMute] §3Globale Chatsperre wurde aktiviert!"));
		// The whole output must equal this line, so Alex's blocked chat reaches no one else.
		assertEquals("[Alex] §a[GlobalMute] §cGlobale Chatsperre ist momentan aktiviert!\n", type("Alex hallo"));
		// Steve is an op and therefore ignores the global mute.
		assertTrue(type("Steve hallo").contains("[Alex] <Steve> hallo"));
		assertTrue(type("console globalmute").contains("[Alex] §a[GlobalMute] §3Globale Chatsperre wurde deaktiviert!"));
		assertTrue(type("Alex hallo").contains("[Steve] <Alex> hallo"));
	}

	@Test
	void healRestoresHealthAndFood()
	{
		// hurt sets health 5 and food 3; heilen restores both to 20.
		assertEquals("[Steve] §a[Leben] §3Du wurdest geheilt!\n", type("hurt Steve 5 3", "Steve /heilen"));
		String out = type("hurt Alex 4 2", "Steve /heal Alex");
		assertTrue(out.contains("[Alex] §a[Leben] §3Du wurdest von§e Steve §3geheilt."));
		assertTrue(out.contains("[Steve] §a[Leben] §3Der Spieler §eAlex§3 wurde geheilt."));
		String state = type("state");
		assertTrue(state.contains("player Steve health=20.0 food=20 "));
		assertTrue(state.contains("player Alex health=20.0 food=20 "));
	}

	@Test
	void essenRestoresFoodOnly()
	{
		// essen sets food back to 20 but leaves health at the hurt values, 5.0 and 4.0.
		assertEquals("[Steve] §a[Essen]§3 Du wurdest gefüttert!\n", type("hurt Steve 5 3", "Steve /essen"));
		assertTrue(type("hurt Alex 4 2", "Steve /essen Alex").contains("[Alex] §a[Essen] §3Du wurdest von §eSteve§3 gefüttert."));
		String state = type("state");
		assertTrue(state.contains("player Steve health=5.0 food=20 "));
		assertTrue(state.contains("player Alex health=4.0 food=20 "));
	}

	@Test
	void flyTogglesAndNeedsOtherPermissionForAPlayer()
	{
		type("join Flyer spc.fly");
		assertEquals("[Flyer] §a[Fly] §3Flug-Modus aktiviert.\n", type("Flyer /fly"));
		assertTrue(type("state").contains("player Flyer health=20.0 food=20 gamemode=SURVIVAL allowFlight=true flying=true"));
		assertEquals("[Flyer] §a[Fly] §3Flug-Modus wurde deaktiviert.\n", type("Flyer /fly"));
		assertTrue(type("state").contains("player Flyer health=20.0 food=20 gamemode=SURVIVAL allowFlight=false flying=false"));
		// spc.fly covers only the sender's own flight; a target needs a further permission.
		assertEquals("[Flyer] " + Main.NoPerm + "\n", type("Flyer /fly Alex"));
		assertTrue(type("Steve /fly Alex").contains("[Alex] §a[Fly] §eSteve §3hat dir Fly gegeben"));
		assertTrue(type("state").contains("player Alex health=20.0 food=20 gamemode=SURVIVAL allowFlight=true flying=true"));
		assertTrue(type("Steve /fly Alex").contains("[Alex] §a[Fly] §3Dir wurde Fly entnommen."));
		assertTrue(type("state").contains("player Alex health=20.0 food=20 gamemode=SURVIVAL allowFlight=false flying=false"));
	}

	@Test
	void freezeCancelsMoveAndInteractUntilThawed()
	{
		// The lowercase name still finds Alex because the Server looks players up
		// case-insensitively.
		assertTrue(type("Steve /freeze alex").contains("[Alex] §a[Freeze] §cDu wurdest eingefroren!"));
		// Only the frozen player's move and interact events are cancelled; Steve's moves go
		// through.
		assertEquals("move Alex: cancelled\ninteract Alex: cancelled\nmove Steve: done\n",
				type("move Alex", "interact Alex", "move Steve"));
		assertTrue(type("Steve /freeze Alex").contains("[Steve] §a[Freeze] §3Der Spieler §eAlex§3 wurde aufgetaut."));
		assertEquals("move Alex: done\ninteract Alex: done\n", type("move Alex", "interact Alex"));
		// Guard holds spc.nofreeze, so the refusal is the only output and Guard can still move.
		type("join Guard spc.nofreeze");
		assertEquals("[Steve] §a[Freeze] §cDu darfst diesen Spieler nicht einfrieren!\n", type("Steve /freeze Guard"));
		assertEquals("move Guard: done\n", type("move Guard"));
	}

	@Test
	void muteCancelsChatUntilUnmuted()
	{
		assertTrue(type("Steve /mute Alex").contains("[Alex] §a[Chat] §cDu wurdest stumm geschalten."));
		assertEquals("[Alex] §a[Chat] §cDu wurdest stumm geschalten!\n", type("Alex hallo"));
		assertTrue(type("Steve /mute Alex").contains("[Steve] §a[Chat] §3Der Spieler §eAlex§3 darf wieder reden."));
		assertTrue(type("Alex hallo").contains("[Steve] <Alex> hallo"));
		// Guard holds spc.nomute, so the mute is refused and Guard's chat still reaches others.
		type("join Guard spc.nomute");
		assertEquals("[Steve] §a[Chat] §cDu darfst diesen Spieler nicht stummschalten!\n", type("Steve /mute Guard"));
		assertTrue(type("Guard hallo").contains("[Alex] <Guard> hallo"));
	}

	@Test
	void helpShowsInfoPagesAndConsoleInfo()
	{
		String info = type("Alex /spc");
		// The info answer is exactly four lines, including the version line.
		assertEquals(4, info.lines().count());
		assertTrue(info.contains("[Alex] §a[SPC] §3Version: §e1.0.5"));
		assertTrue(type("Steve /serverpluscommands help").contains("[Steve] §b/spc help chat"));
		for(String page : List.of("Bewegung", "Leben", "Gamemode", "Wetter", "Zeit", "Chat"))
		{
			// The page is typed in lowercase but its heading shows the capitalised name.
			assertTrue(type("Steve /spc help " + page.toLowerCase()).contains("[Steve] §7<[§9§l" + page + "§7]>"), page);
		}
		assertTrue(type("Steve /spc help nix").contains("[Steve] §a[SPC] §cHilfe-Seite wurde nicht gefunden."));
		assertTrue(type("console spc").contains("[console] §a[SPC] §3Als Spieler §c/spc help§3 eingeben."));
		assertEquals("[console] " + Main.OnlyPL + "\n", type("console spc help"));
	}

	@Test
	void missingPermissionGetsNoPermAndChangesNothing()
	{
		// A snapshot of the state, compared whole after the loop, proves that no refused command
		// changed any world or player value.
		String state = type("state");
		for(String command : List.of("cr", "sv", "ad", "bc hi", "pvp aus", "tag", "mittag", "nacht", "sun", "regen",
				"sturm", "cc", "glm", "heal", "essen", "fly", "freeze Steve", "mute Steve", "spc help"))
		{
			assertEquals("[Alex] " + Main.NoPerm + "\n", type("Alex /" + command), command);
		}
		assertEquals(state, type("state"));
		assertFalse(Main.Muted);
	}

	@Test
	void unknownPlayerIsNotFound()
	{
		for(String command : List.of("cr", "sv", "ad", "heal", "essen", "fly", "freeze", "mute"))
		{
			// Niemand never joined; as a command argument it gives a "nicht gefunden" message from
			// the plugin rather than an exception.
			String out = type("Steve /" + command + " Niemand");
			assertTrue(out.startsWith("[Steve] §a[") && out.contains("nicht gefunden"), command);
		}
	}

	@Test
	void wrongArgumentCountGetsTheUsageLine()
	{
		for(String command : List.of("cr a b", "sv a b", "ad a b", "heal a b", "essen a b", "bc", "pvp", "pvp vielleicht",
				"pvp an aus", "fly a b", "freeze", "freeze a b", "mute", "mute a b"))
		{
			assertTrue(type("Steve /" + command).contains("Benutzung:"), command);
		}
		// None of the malformed sv, cr or fly lines changed Steve's mode or flight.
		assertTrue(type("state").contains("player Steve health=20.0 food=20 gamemode=SURVIVAL allowFlight=false"));
	}
}
