// Bukkit stand-in: the bundled defaults with config.yml over them; save writes both.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> defaults, values = new LinkedHashMap<>();
	private final File file;

	public FileConfiguration(File folder) throws IOException {
		defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		file = new File(folder, "config.yml");
		if (file.exists()) values.putAll(new Yaml().load(Files.readString(file.toPath())));
	}

	public FileConfiguration options() { return this; }

	/**
	 * A no-op, unlike Bukkit; save writes the defaults anyway.
	 */
	public void copyDefaults(boolean copy) {}

	public String getString(String path) { return Objects.toString(values.getOrDefault(path, defaults.get(path)), null); }

	/**
	 * Bukkit's save takes a file argument.
	 */
	public void save() throws IOException {
		Map<String, Object> saved = new LinkedHashMap<>(defaults);
		saved.putAll(values);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(saved));
	}
}
