// Stand-in for a Minecraft server (not rebuilt): it loads the plug-in that plugin.yml names, hands it the
// commands read from standard input and prints what each player is sent. It does the server's part and no more.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	/** Arguments: the online players, each as name:permission,permission. Input lines: <player> /<command> <words...>, with console for the server console. */
	public static void main(String[] args) throws Exception {
		run(args, new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	public static void run(String[] players, BufferedReader input, PrintStream out) throws Exception {
		Map<String, Object> description;
		try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		Bukkit.onlinePlayers.clear();
		for (String player : players) {
			String[] parts = player.split(":", 2);
			Set<String> permissions = parts.length > 1 ? Set.of(parts[1].split(",")) : Set.of();
			Bukkit.onlinePlayers.put(parts[0], new StandInPlayer(parts[0], permissions, out));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (String line; (line = input.readLine()) != null;) {
			String[] words = line.split(" ");
			CommandSender sender = words[0].equals("console") ? new StandInConsole(out) : Bukkit.onlinePlayers.get(words[0]);
			String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : null;
			if (sender != null && commands.containsKey(label)) {
				// Unknown commands are skipped silently and onCommand's result is ignored, whereas
				// Bukkit replies to unknown commands and sends the plugin.yml usage on false.
				plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}

	record StandInPlayer(String name, Set<String> permissions, PrintStream out) implements Player {

		@Override
		public String getDisplayName() {
			return name;
		}

		@Override
		public boolean hasPermission(String permission) {
			return permissions.contains(permission);
		}

		@Override
		public void sendMessage(String message) {
			out.println(name + " <- " + message);
		}
	}

	/** The server console, which holds every permission. */
	record StandInConsole(PrintStream out) implements CommandSender {

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}

		@Override
		public void sendMessage(String message) {
			out.println("console <- " + message);
		}
	}
}
