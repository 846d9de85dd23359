/*
 * Stores names in a one-column SQLite table whose key ignores case, so only one spelling of each
 * name is kept. Every method goes through run with one bound parameter, and the connection stays
 * open until closeConnection.
 */
package me.torbevia.com;

import java.io.File;
import java.sql.*;

public class SQLite {

	private Connection connection;

	public SQLite(File file)
	{
		try {
			connection = DriverManager.getConnection("jdbc:sqlite:" + file);
			connection.createStatement().execute("CREATE TABLE IF NOT EXISTS usernames (name TEXT PRIMARY KEY COLLATE NOCASE)");
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getName(String name)
	{
		// Matches in any case and returns the stored spelling: "steve" gives "Steve" if that was
		// registered, or null if there is no match.
		return run("SELECT name FROM usernames WHERE name = ?", name);
	}

	public void register(String name)
	{
		// INSERT OR IGNORE keeps the first spelling: after "Steve", registering "steve" hits the
		// NOCASE key and changes nothing.
		run("INSERT OR IGNORE INTO usernames VALUES (?)", name);
	}

	public void removeNAme(String name)
	{
		run("DELETE FROM usernames WHERE name = ?", name);
	}

	public void closeConnection()
	{
		try {
			connection.close();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	// A query gives its first value or null; an update gives null.
	private String run(String sql, String name)
	{
		try (PreparedStatement st = connection.prepareStatement(sql)) {
			st.setString(1, name);
			if (!st.execute()) {
				return null;
			}
			ResultSet rs = st.getResultSet();
			return rs.next() ? rs.getString(1) : null;
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
}
