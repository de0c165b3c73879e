/*
 * Each test runs Bukkit.main on target/classes with scripted console input, captures everything it
 * prints and checks the text: the enable and disable banners, the chat clear started by the cc
 * command, its permission check, and the version and permission lines of cchelp.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.stream.Collectors;
import org.bukkit.Bukkit;
import org.junit.Test;

public class main_2Test {
	private static final String PREFIX = "§7[§3CC§7] §a";

	// Runs the stand-in server on the built plug-in with this input and returns what it printed.
	private String run(String input) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Bukkit.main(new String[] { "target/classes" });
		} finally {
			// Restoring the streams in finally keeps a failing run from leaving later tests
			// reading and printing through the swapped streams.
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	// What the players and the console got, a line each.
	private String messages(String printed) {
		// sendMessage prints the sender's name, then "> ", so this keeps player and console output
		// and drops the banners.
		return printed.lines().filter(line -> line.contains("> ")).collect(Collectors.joining("\n"));
	}

	@Test
	public void enableAndDisablePrintBanners() throws Exception {
		String printed = run("");
		assertTrue(printed.contains("CC successfully enabled!\nYou are running version: 1.0\nMODE: ENABLED"));
		assertTrue(printed.contains("CC successfully disabled!\nYou are running version: 1.0\nMODE: DISABLED"));
	}

	@Test
	public void ccClearsChatOfEveryPlayer() throws Exception {
		String cleared = PREFIX + "§7Chat was cleared by §6Ann§7!";
		// Only Ann holds CC.command.cc, so her cc is expected to send 100 empty lines to Ann, Bob
		// and the console in join order, then the cleared notice to each.
		assertEquals("Ann> \nBob> \nconsole> \n".repeat(100) + "Ann> " + cleared + "\nBob> " + cleared + "\nconsole> " + cleared,
				messages(run("join Ann CC.command.cc\njoin Bob\nAnn cc\n")));
	}

	@Test
	public void ccWithoutPermissionOrFromConsoleBroadcastsNothing() throws Exception {
		assertEquals("Bob> " + PREFIX + "§cYou don't have permission to do that!", messages(run("join Ann\njoin Bob\nBob cc\nconsole cc\n")));
	}

	@Test
	public void cchelpShowsVersionAndPermission() throws Exception {
		String printed = run("join Ann\nAnn cchelp\n");
		assertTrue(printed.contains("Ann> " + PREFIX + "§2Version§7: §a1.0\n"));
		assertTrue(printed.contains("Ann> " + PREFIX + "§9Permission§7: §cCC.command.cc\n"));
	}
}
