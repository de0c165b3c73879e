// Stands in for the Bukkit API, which no registry here serves, and for a Bukkit server, which cannot be had here.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static final Map<String, Player> players = new LinkedHashMap<>();
	static final CommandSender console = new CommandSender("console", List.of());

	/**
	 * Real Bukkit returns the number of recipients and delivers only to players holding the user
	 * broadcast permission; here nothing is returned and every joined player, then the console,
	 * receives the message.
	 */
	public static void broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	public static void main(String[] args) throws Exception {
		players.clear();
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Bukkit.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words.length < 2) {
				continue;
			}
			List<String> rest = Arrays.asList(words).subList(2, words.length);
			if (words[0].equals("join")) {
				players.put(words[1], new Player(words[1], rest));
				continue;
			}
			CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
			if (sender == null) {
				continue;
			}
			String name = words[1].toLowerCase();
			if (commands.containsKey(name)) {
				plugin.onCommand(sender, new Command(name), words[1], rest.toArray(new String[0]));
			} else {
				sender.sendMessage("Unknown command.");
			}
		}
		plugin.onDisable();
	}
}
