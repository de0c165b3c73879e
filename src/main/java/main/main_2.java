/*
 * Registers a Bukkit plugin that clears chat for every online player on /cc and shows a short help
 * card on /cchelp. Enabling and disabling print a framed banner with the version to standard
 * output. Both commands only respond to players, and the clear command is gated by a permission
 * node.
 */
package main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main_2 extends JavaPlugin {

	/**
	 * Shown in both console banners and in the /cchelp output.
	 */
	private String version = "1.0";
	private String prefix = "§7[§3CC§7] §a";
	/**
	 * Field initializers run in textual order, so prefix is already set when this is built; moving
	 * this above prefix would embed "null" in the message.
	 */
	private String nopermission = prefix + "§cYou don't have permission to do that!";
	
	@Override
	public void onEnable() {
		// Written straight to standard output, framed by blank lines and a divider, so it stands
		// out in the server console.
		System.out.println("[CC]------------------[CC]--------------------[CC]");
		System.out.println("");
		
		System.out.println("CC successfully enabled!");
		System.out.println("You are running version: " + version);
		System.out.println("MODE: ENABLED");
		
		System.out.println("");
		System.out.println("[CC]------------------[CC]--------------------[CC]");
	}
	
	@Override
	public void onDisable() {
		System.out.println("[CC]------------------[CC]--------------------[CC]");
		System.out.println("");
		
		System.out.println("CC successfully disabled!");
		System.out.println("You are running version: " + version);
		System.out.println("MODE: DISABLED");
		
		System.out.println("");
		System.out.println("[CC]------------------[CC]--------------------[CC]");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		// Console and other non-player senders leave p null.
		Player p = null;
		if(sender instanceof Player) {
			p = (Player)sender;
		}
		// The commands below only work for players
		if(p == null) {
			// Returning true stops Bukkit from printing the command's usage text, so non-players
			// get no reply at all.
			return true;
		}
		
		// Names are matched case-insensitively, so /CC and /cc behave the same.
		if(cmd.getName().equalsIgnoreCase("cc")) {
			if(p.hasPermission("CC.command.cc")){
				
				// Broadcasts 100 empty lines to all players, pushing older messages out of view;
				// nothing is actually deleted from clients.
				for(int i = 0; i<100; i++)
				Bukkit.broadcastMessage("");
				
				Bukkit.broadcastMessage(prefix + "§7Chat was cleared by §6" + p.getName() + "§7!");
			} else {
				p.sendMessage(nopermission);
			}
		}
		
		// No permission check here, so any player can read the help.
		if(cmd.getName().equalsIgnoreCase("cchelp")) {
			// The same string is sent again after the help lines, framing the text top and bottom.
			p.sendMessage("\u00a78\u00a7m<\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m>");
			p.sendMessage("");
			p.sendMessage(prefix + "§7You are running §bCC §7by §2SampleDev");
			p.sendMessage(prefix + "§2Version§7: §a" + version);
			p.sendMessage(prefix + "§9Use the §7'§c/cc§7' §9command to clear chat.");
			p.sendMessage(prefix + "§9Permission§7: §cCC.command.cc");
			p.sendMessage("");
			p.sendMessage("\u00a78\u00a7m<\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m-\u00a77\u00a7m-\u00a78\u00a7m>");
		}
		// Always returns true, even for a command name neither branch matched.
		return true;
	}
}
