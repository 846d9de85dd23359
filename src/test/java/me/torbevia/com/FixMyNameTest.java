/*
 * JUnit tests that drive the plug-in through the Bukkit stubs. Each test deletes the plug-in's
 * files and loads the plug-in fresh. It then sends commands through a fake sender that records
 * replies, and fires pre-login events. Reloading the plug-in partway through a test checks what
 * survives on disk.
 */
package me.torbevia.com;

import static org.bukkit.event.player.PlayerPreLoginEvent.Result.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerPreLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

public class FixMyNameTest {
	Path folder = Path.of("plugins/FixMyName");
	List<String> replies = new ArrayList<>();
	JavaPlugin plugin;
	PlayerPreLoginEvent event;

	@Before
	public void start() throws Exception {
		// Deleting these files first makes every load start from the bundled defaults, so tests
		// don't see each other's names.
		for (String name : List.of("config.yml", "usernames.db", "players.txt"))
			Files.deleteIfExists(folder.resolve(name));
		plugin = JavaPlugin.load();
	}

	@After
	public void stop() {
		plugin.onDisable();
	}

	/**
	 * The admin flag answers every permission check, and each message sent back is appended to
	 * replies.
	 */
	void command(boolean admin, String line) {
		Bukkit.dispatchCommand(new CommandSender() {
			public void sendMessage(String message) { replies.add(message); }
			public boolean hasPermission(String permission) { return admin; }
		}, line);
	}

	/**
	 * The event stays in a field so a test can read its kick message afterwards.
	 */
	PlayerPreLoginEvent.Result login(String name) throws Exception {
		event = new PlayerPreLoginEvent(name);
		Bukkit.getPluginManager().callEvent(event);
		return event.getResult();
	}

	@Test
	public void startWritesConfigAndAnswersCommands() throws Exception {
		String config = Files.readString(folder.resolve("config.yml"));
		assertTrue(config.contains("prefix") && config.contains("kickmessage"));
		command(true, "fixmyname clear");
		assertTrue(replies.get(0).endsWith("/fixmyname clear <username>"));
	}

	@Test
	public void loginKeepsTheFirstSpellingAfterRestart() throws Exception {
		assertEquals(ALLOWED, login("Steve"));
		assertEquals(ALLOWED, login("Steve"));
		// Only a different case is refused. The kick message must start with a colour code, name
		// the stored "Steve" and contain no '&'.
		assertEquals(KICK_OTHER, login("steve"));
		assertTrue(event.getKickMessage().matches("§[^&]*Steve[^&]*"));
		// Reloading shows that the first spelling is still held after onDisable and a fresh load.
		plugin.onDisable();
		plugin = JavaPlugin.load();
		assertEquals(KICK_OTHER, login("steve"));
	}

	@Test
	public void clearNeedsThePermission() throws Exception {
		login("Steve");
		command(false, "fixmyname clear steve");
		// Without the permission, nothing is replied and the name stays reserved.
		assertTrue(replies.isEmpty());
		assertEquals(KICK_OTHER, login("steve"));
		// "fmn" reaches the same command, since the stub registers every command name listed in
		// plugin.yml.
		command(true, "fmn clear steve");
		assertTrue(replies.get(0).contains("Removed successfully"));
		assertEquals(ALLOWED, login("steve"));
	}

	@Test
	public void playersReadsPlayersTxt() throws Exception {
		// The file is written before the reload so the plug-in reads these name:number lines when
		// it starts.
		Files.write(folder.resolve("players.txt"), List.of("Steve:1", "Alex:2"));
		plugin.onDisable();
		plugin = JavaPlugin.load();
		Players players = main.plugin.players;
		assertEquals("Steve", players.getigPlayer("steve"));
		assertNull(players.getPlayer("steve"));
		assertTrue(players.conten("ALEX") && !players.conten("Bob"));
		// Removal takes the whole "Alex:2" line, and the file on disk must then match getPlayers.
		players.removeigualPlayer("Alex:2");
		assertEquals(List.of("Steve:1"), players.getPlayers());
		assertEquals(players.getPlayers(), Files.readAllLines(folder.resolve("players.txt")));
	}
}
