// Bukkit stand-in.
package org.bukkit.event.player;

public class PlayerPreLoginEvent {
	/**
	 * Bukkit's Result also has KICK_FULL, KICK_BANNED and KICK_WHITELIST.
	 */
	public enum Result { ALLOWED, KICK_OTHER }

	private final String name;
	private Result result = Result.ALLOWED;
	private String kickMessage = "";

	public PlayerPreLoginEvent(String name) { this.name = name; }

	public String getName() { return name; }

	public Result getResult() { return result; }

	public void setResult(Result result) { this.result = result; }

	public String getKickMessage() { return kickMessage; }

	public void setKickMessage(String message) { kickMessage = message; }

	public void disallow(Result result, String message) {
		this.result = result;
		kickMessage = message;
	}
}
