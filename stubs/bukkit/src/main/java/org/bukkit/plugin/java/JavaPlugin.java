// Bukkit stand-in, and its loader.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor {
	private File dataFolder;
	private FileConfiguration config;

	/**
	 * Not in Bukkit: reads plugin.yml, resets the static manager and commands, then constructs and
	 * enables the main class.
	 */
	public static JavaPlugin load() throws Exception {
		Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		Bukkit.pluginManager = new PluginManager();
		Bukkit.commands = new HashMap<>();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
			Bukkit.commands.put((String) name, new PluginCommand());
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		plugin.config = new FileConfiguration(plugin.dataFolder);
		plugin.onEnable();
		return plugin;
	}

	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public File getDataFolder() { return dataFolder; }

	/**
	 * Returns a Server in Bukkit.
	 */
	public Bukkit getServer() { return new Bukkit(); }

	public PluginCommand getCommand(String name) { return Bukkit.commands.get(name); }

	public FileConfiguration getConfig() { return config; }

	public void saveConfig() {
		try {
			config.save();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
