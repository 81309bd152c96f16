/*
 * A Bukkit plugin that logs a line when it is enabled and disabled, and turns a player's command
 * into a staff chat broadcast. onCommand rejects non-players, then needs both the label "sc" and
 * the "staffchat.chat" permission. It joins 1 to 10 arguments with single spaces and broadcasts
 * one formatted line to holders of "staffbroadcast.use". No state is shared between calls; each
 * command is handled on its own.
 */
package me.dalnoren.StaffBroadcast;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * As a JavaPlugin subclass, the server calls onEnable, onDisable and onCommand on one instance;
 * none of these methods keeps data between calls.
 */
public class Main extends JavaPlugin {
 
	/**
	 * Looked up by name, so this is the same Logger instance any other code gets by asking for
	 * "Minecraft"; lines logged here carry no plugin prefix of their own.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;
	/**
	 * Runs when the server enables the plugin and only writes a log line.
	 */
	@Override
	public void onEnable() {	
		this.logger.info("StaffBroadcast by staffdev has been Enabled!");
	}

	/**
	 * Counterpart to onEnable; nothing is released here because nothing was acquired.
	 */
	@Override
	public void onDisable() {	
		this.logger.info("StaffBroadcast by staffdev has been Disabled!");
	}

	/**
	 * The return value follows the Bukkit contract: true means the command was handled, and false
	 * makes the server show the command's usage text.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		 
		// Console and other non-player senders are turned away here, before the cast on the next
		// statement, which would otherwise throw ClassCastException; they get true so no usage
		// text follows.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can issue this command!");
			return true;
		}
		Player player = (Player) sender;
		 
		// commandLabel is the exact label the sender typed, compared case-insensitively, so "/SC
		// hi" matches but any other alias of the same command does not. A player with the
		// permission who uses another label skips this block and the next check, and ends at
		// return false.
		if (commandLabel.equalsIgnoreCase("sc") && player.hasPermission("staffchat.chat")) {
		// An empty call only prompts the player; nothing is broadcast, yet the block still returns
		// true below.
		if(args.length == 0) {
			player.sendMessage(ChatColor.GRAY + "You must type a " + ChatColor.YELLOW + "message!");
			} else if (args.length == 1) {
				StringBuilder buildingTheMessage = new StringBuilder();
				buildingTheMessage.append(args[0]);
				String message = buildingTheMessage.toString();
				// The second argument to Bukkit.broadcast limits delivery to holders of
				// "staffbroadcast.use". That is a different node from the "staffchat.chat" checked
				// above, so a sender lacking it does not get their own message. The layout is a
				// gold "[StaffChat]" tag, the display name in aqua, a bold " > " separator, then
				// the message in gray. ChatColor.RESET stops the bold and the name color from
				// carrying into the text.
				Bukkit.broadcast(ChatColor.GOLD + "[" + ChatColor.AQUA + "StaffChat" + ChatColor.GOLD + "] " + ChatColor.AQUA + player.getDisplayName() + ChatColor.RESET + ChatColor.DARK_AQUA + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.GRAY + message, "staffbroadcast.use");
			} else if (args.length == 2) {
				StringBuilder buildingTheMessage = new StringBuilder();
				buildingTheMessage.append(args[0]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[1]);
				String message = buildingTheMessage.toString();
				Bukkit.broadcast(ChatColor.GOLD + "[" + ChatColor.AQUA + "StaffChat" + ChatColor.GOLD + "] " + ChatColor.AQUA + player.getDisplayName() + ChatColor.RESET + ChatColor.DARK_AQUA + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.GRAY + message, "staffbroadcast.use");
			} else if (args.length == 3) {
				StringBuilder buildingTheMessage = new StringBuilder();
				buildingTheMessage.append(args[0]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[1]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[2]);
				String message = buildingTheMessage.toString();
				Bukkit.broadcast(ChatColor.GOLD + "[" + ChatColor.AQUA + "StaffChat" + ChatColor.GOLD + "] " + ChatColor.AQUA + player.getDisplayName() + ChatColor.RESET + ChatColor.DARK_AQUA + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.GRAY + message, "staffbroadcast.use");
			} else if (args.length == 4) {
				StringBuilder buildingTheMessage = new StringBuilder();
				buildingTheMessage.append(args[0]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[1]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[2]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[3]);
				String message = buildingTheMessage.toString();
				Bukkit.broadcast(ChatColor.GOLD + "[" + ChatColor.AQUA + "StaffChat" + ChatColor.GOLD + "] " + ChatColor.AQUA + player.getDisplayName() + ChatColor.RESET + ChatColor.DARK_AQUA + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.GRAY + message, "staffbroadcast.use");
			} else if (args.length == 5) {
				StringBuilder buildingTheMessage = new StringBuilder();
				buildingTheMessage.append(args[0]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[1]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[2]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[3]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[4]);
				String message = buildingTheMessage.toString();
				Bukkit.broadcast(ChatColor.GOLD + "[" + ChatColor.AQUA + "StaffChat" + ChatColor.GOLD + "] " + ChatColor.AQUA + player.getDisplayName() + ChatColor.RESET + ChatColor.DARK_AQUA + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.GRAY + message, "staffbroadcast.use");
			} else if (args.length == 6) {
				StringBuilder buildingTheMessage = new StringBuilder();
				buildingTheMessage.append(args[0]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[1]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[2]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[3]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[4]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[5]);
				String message = buildingTheMessage.toString();
				Bukkit.broadcast(ChatColor.GOLD + "[" + ChatColor.AQUA + "StaffChat" + ChatColor.GOLD + "] " + ChatColor.AQUA + player.getDisplayName() + ChatColor.RESET + ChatColor.DARK_AQUA + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.GRAY + message, "staffbroadcast.use");
			} else if (args.length == 7) {
				StringBuilder buildingTheMessage = new StringBuilder();
				buildingTheMessage.append(args[0]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[1]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[2]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[3]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[4]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[5]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[6]);
				String message = buildingTheMessage.toString();
				Bukkit.broadcast(ChatColor.GOLD + "[" + ChatColor.AQUA + "StaffChat" + ChatColor.GOLD + "] " + ChatColor.AQUA + player.getDisplayName() + ChatColor.RESET + ChatColor.DARK_AQUA + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.GRAY + message, "staffbroadcast.use");
			} else if (args.length == 8) {
				StringBuilder buildingTheMessage = new StringBuilder();
				buildingTheMessage.append(args[0]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[1]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[2]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[3]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[4]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[5]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[6]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[7]);
				String message = buildingTheMessage.toString();
				Bukkit.broadcast(ChatColor.GOLD + "[" + ChatColor.AQUA + "StaffChat" + ChatColor.GOLD + "] " + ChatColor.AQUA + player.getDisplayName() + ChatColor.RESET + ChatColor.DARK_AQUA + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.GRAY + message, "staffbroadcast.use");
			} else if (args.length == 9) {
				StringBuilder buildingTheMessage = new StringBuilder();
				buildingTheMessage.append(args[0]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[1]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[2]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[3]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[4]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[5]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[6]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[7]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[8]);
				String message = buildingTheMessage.toString();
				Bukkit.broadcast(ChatColor.GOLD + "[" + ChatColor.AQUA + "StaffChat" + ChatColor.GOLD + "] " + ChatColor.AQUA + player.getDisplayName() + ChatColor.RESET + ChatColor.DARK_AQUA + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.GRAY + message, "staffbroadcast.use");
			} else if (args.length == 10) {
				StringBuilder buildingTheMessage = new StringBuilder();
				buildingTheMessage.append(args[0]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[1]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[2]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[3]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[4]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[5]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[6]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[7]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[8]);
				buildingTheMessage.append(" ");
				buildingTheMessage.append(args[9]);
				String message = buildingTheMessage.toString();
				Bukkit.broadcast(ChatColor.GOLD + "[" + ChatColor.AQUA + "StaffChat" + ChatColor.GOLD + "] " + ChatColor.AQUA + player.getDisplayName() + ChatColor.RESET + ChatColor.DARK_AQUA + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.GRAY + message,"staffbroadcast.use");
			} else if(args.length > 10) {
				player.sendMessage(ChatColor.DARK_RED + "Too many arguments.");
				player.sendMessage(ChatColor.RED + "Maximum allowed is " + ChatColor.YELLOW + "10" + ChatColor.RED + "!");
			}
		
			
			// Every outcome for a permitted "sc" call lands here, including the empty and too-long
			// cases, so the server never prints usage for them.
			return true;
		} else if(!player.hasPermission("staffchat.chat")) {
			player.sendMessage(ChatColor.RED + "You don't have the permission to issue this command!");
			return true;
		}
		
			// Reached only by a player who holds "staffchat.chat" but did not use the "sc" label;
			// false makes Bukkit print the command's usage.
			return false;
	
	}
	}
