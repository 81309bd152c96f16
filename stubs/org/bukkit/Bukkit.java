// Stand-in for the Bukkit API (not served by Maven Central): only what StaffBroadcast calls.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public final class Bukkit {

	/** The online players by name; the server fills it. */
	public static final Map<String, Player> onlinePlayers = new LinkedHashMap<>();

	private Bukkit() {
	}

	/** Sends the message to every online player that has the permission; returns how many got it. */
	public static int broadcast(String message, String permission) {
		int count = 0;
		for (Player player : onlinePlayers.values()) {
			if (player.hasPermission(permission)) {
				player.sendMessage(message);
				count++;
			}
		}
		return count;
	}
}
