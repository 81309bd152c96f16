package me.dalnoren.StaffBroadcast;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.craftbukkit.StandInServer;
import org.junit.jupiter.api.Test;

class MainTest {

	static final String LINE = "§6[§bStaffChat§6] §balice§r§3§l > §r§7";
	/**
	 * Each entry is name:permission,permission; carol holds none, and online order follows this
	 * array, so alice's copy always precedes bob's.
	 */
	static final String[] PLAYERS = { "alice:staffchat.chat,staffbroadcast.use", "bob:staffbroadcast.use", "carol" };

	/** Runs the stand-in server on the plug-in that plugin.yml names and returns what the players were sent. */
	static List<String> serve(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush with UTF-8 keeps the section signs intact when the captured bytes are decoded
		// back below.
		StandInServer.run(PLAYERS, new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true, StandardCharsets.UTF_8));
		return out.toString(StandardCharsets.UTF_8).lines().toList();
	}

	@Test
	void loadingEnablesAndShutDownDisables() throws Exception {
		// The handler captures what the plug-in logs; removing it in finally stops it from
		// collecting across later tests.
		Logger logger = Logger.getLogger("Minecraft");
		List<String> logged = new ArrayList<>();
		Handler handler = new Handler() {
			@Override
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		logger.addHandler(handler);
		try {
			// With no input lines, the server only loads, enables and disables the plug-in.
			serve();
		} finally {
			logger.removeHandler(handler);
		}
		assertEquals(List.of("StaffBroadcast by staffdev has been Enabled!", "StaffBroadcast by staffdev has been Disabled!"), logged);
	}

	@Test
	void staffChatReachesEveryHolderOfUseAndNobodyElse() throws Exception {
		assertEquals(List.of("alice <- " + LINE + "hello staff", "bob <- " + LINE + "hello staff"), serve("alice /sc hello staff"));
	}

	@Test
	void everyCountFromOneToTenWordsIsJoinedWithSingleSpaces() throws Exception {
		List<String> lines = new ArrayList<>();
		List<String> expected = new ArrayList<>();
		String words = "w1";
		// The message grows one word per pass, so n = 3 sends "w1 w2 w3"; ten passes reach the
		// allowed maximum.
		for (int n = 1; n <= 10; n++) {
			lines.add("alice /sc " + words);
			expected.add("alice <- " + LINE + words);
			expected.add("bob <- " + LINE + words);
			words += " w" + (n + 1);
		}
		assertEquals(expected, serve(lines.toArray(new String[0])));
	}

	@Test
	void mistakesAreAnsweredToTheSenderOnlyAndNothingIsBroadcast() throws Exception {
		// Eleven words exceed the maximum of ten, and replies follow input order.
		assertEquals(List.of(
				"alice <- §4Too many arguments.",
				"alice <- §cMaximum allowed is §e10§c!",
				"alice <- §7You must type a §emessage!",
				"carol <- §cYou don't have the permission to issue this command!",
				"console <- §cOnly players can issue this command!"),
				serve("alice /sc 1 2 3 4 5 6 7 8 9 10 11", "alice /sc", "carol /sc hi", "console /sc hi"));
	}
}
