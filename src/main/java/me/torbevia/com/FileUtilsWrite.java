/*
 * Keeps the lines of one text file in memory: loadFile creates the file and its parent folders
 * when they are missing, then reads all of its lines. getStrings gives null until loadFile has
 * run.
 */
package me.torbevia.com;

import java.io.*;
import java.nio.file.*;
import java.util.List;

public class FileUtilsWrite {

	public String fileLocation;
	private List<String> strings;

	public FileUtilsWrite(String fileLocation)
	{
		this.fileLocation = fileLocation;
	}

	public void loadFile()
	{
		File file = new File(fileLocation);
		try {
			file.getParentFile().mkdirs();
			file.createNewFile();
			strings = Files.readAllLines(file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public List<String> getStrings()
	{
		return strings;
	}

	public void removeLineFromFile(String file, String line)
	{
		try {
			// Drops every line exactly equal to line from the given path, then reloads
			// fileLocation, which need not be that path.
			Files.write(Path.of(file), Files.readAllLines(Path.of(file)).stream().filter(l -> !l.equals(line)).toList());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		loadFile();
	}
}
