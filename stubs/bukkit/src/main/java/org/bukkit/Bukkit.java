// Bukkit stand-in, and the server's start: loads the plug-in, runs console lines.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.event.player.PlayerPreLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	public static final ConsoleCommandSender console = new ConsoleCommandSender();
	public static PluginManager pluginManager;
	public static Map<String, PluginCommand> commands;

	public static PluginManager getPluginManager() { return pluginManager; }

	public ConsoleCommandSender getConsoleSender() { return console; }

	public static boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" +");
		PluginCommand command = commands.get(words[0]);
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * Absent from Bukkit: runs the plug-in, turning stdin lines "login <name>" into pre-login
	 * events and all others into commands, until "stop".
	 */
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = JavaPlugin.load();
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine()).equals("stop")) {
			if (line.startsWith("login ")) {
				PlayerPreLoginEvent event = new PlayerPreLoginEvent(line.substring(6));
				pluginManager.callEvent(event);
				console.sendMessage(event.getName() + ": " + event.getResult() + " " + event.getKickMessage());
			} else {
				dispatchCommand(console, line);
			}
		}
		plugin.onDisable();
	}
}
