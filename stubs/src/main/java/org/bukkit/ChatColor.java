// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	GREEN, AQUA, RED;

	@Override
	public String toString() {
		return "\u00a7" + (char) ('a' + ordinal());
	}
}
