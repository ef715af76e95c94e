// Stand-in for Bukkit's Player; "op" holds every permission.
package org.bukkit.entity;

import java.util.EnumSet;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;

public class Player implements CommandSender {
	private final String name;
	public GameMode gameMode = GameMode.SURVIVAL;
	public EnumSet<Enchantment> enchantments = EnumSet.noneOf(Enchantment.class);

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only a player named op holds any permission, unlike Bukkit's per-player permission checks.
	 */
	public boolean hasPermission(String permission) {
		return name.equals("op");
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public Player getItemInHand() {
		return this;
	}

	public boolean containsEnchantment(Enchantment enchantment) {
		return enchantments.contains(enchantment);
	}
}
