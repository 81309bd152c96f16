// Stand-in for the Bukkit API (not served by Maven Central): the command handed to onCommand.
package org.bukkit.command;

public class Command {
}
