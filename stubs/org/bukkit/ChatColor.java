// Stand-in for the Bukkit API (not served by Maven Central): only the colours StaffBroadcast uses.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), GRAY('7'), AQUA('b'), RED('c'), YELLOW('e'), BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	/** Minecraft's format code: the section sign followed by the colour's code character. */
	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
