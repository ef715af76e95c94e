/*
 * Bukkit plugin entry point: on enable it registers a MiningListener, hooks a Vault economy
 * provider into the static econ field, saves the default config and caches the colour-translated
 * prefix. The /mfm command shows a version line, reloads the config and re-derives the prefix, or
 * toggles the sender's name in the shared silenced list. It exposes instance, PREFIX, silenced and
 * econ as statics.
 */
package me.melrezo.mineformoney;

import java.util.ArrayList;
import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static Main instance;
	public static String PREFIX;
	public static List<String> silenced = new ArrayList<String>();
	
	@Override
	public void onEnable() {
		instance = this;
		Bukkit.getServer().getPluginManager().registerEvents(new MiningListener(), this);
		// If Vault or a registered Economy provider is absent, econ stays null.
		setupEconomy();
		this.saveDefaultConfig();
		// Each & becomes a section sign, so "&a[MFM]" becomes "§a[MFM]", which Bukkit renders as
		// colour codes.
		PREFIX = getConfig().getString("Messages.prefix").replaceAll("&", "§"); 
	}

	@Override
	public void onDisable() {
		
	}
	
	public static Main getInstance() {
		return instance;
	}
	
	public static Economy econ = null;

    private boolean setupEconomy(){
    	if (getServer().getPluginManager().getPlugin("Vault") == null) {
    		return false;
    	}
    	RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
    	if (rsp == null) {
    		return false;
    	}
    	econ = rsp.getProvider();
    	return econ != null;
    }
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("mfm")) {
			if(args.length == 0) {
				sender.sendMessage(PREFIX + ChatColor.AQUA + " MineForMoney V1.0. Plugin by plugindev");
				return true;
			} else if(args.length == 1 && args[0].matches("(?i)reload|messages")) {
				if(args[0].equalsIgnoreCase("reload")) {
					if(sender.hasPermission("mineformoney.reload")) {
						this.reloadConfig();
						PREFIX = getConfig().getString("Messages.prefix").replaceAll("&", "§"); 
						sender.sendMessage(PREFIX + " " + getConfig().getString("Messages.reloaded").replaceAll("&", "§"));
						return true;
					} else {
						sender.sendMessage(PREFIX + ChatColor.RED + " You do not have permission.");
						return true;
					}
				} else if(args[0].equalsIgnoreCase("messages")) {
					if(sender.hasPermission("mineformoney.togglemsgs")) {
						// Presence of the sender's name means sold messages are off for that
						// sender.
						if(silenced.contains(sender.getName())) {
							silenced.remove(sender.getName());
							sender.sendMessage(PREFIX + ChatColor.GREEN + " Enabled sold messages!");
							return true;
						} else {
							silenced.add(sender.getName());
							sender.sendMessage(PREFIX + ChatColor.RED + " Disabled sold messages!");
							return true;
						}
					} else {
						sender.sendMessage(PREFIX + ChatColor.RED + " You do not have permission.");
					}
				}
			} else {
				sender.sendMessage(PREFIX + " " + getConfig().getString("Messages.unknownargument").replaceAll("&", "§"));
			}
		}
		
		// Returning true keeps Bukkit from printing the command's usage text.
		return true;
	}
	
}
