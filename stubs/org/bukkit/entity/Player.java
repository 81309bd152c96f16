// Stand-in for the Bukkit API (not served by Maven Central): only what StaffBroadcast calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	String getDisplayName();
}
