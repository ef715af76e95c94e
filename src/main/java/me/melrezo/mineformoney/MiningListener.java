package me.melrezo.mineformoney;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class MiningListener implements Listener {

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {

		Player p = e.getPlayer();

		if (p.hasPermission("mineformoney.mineformoney")) {
			if (e.isCancelled()) {
				return;
			}
			if (p.getGameMode() == GameMode.CREATIVE
					&& Main.getInstance().getConfig().getBoolean("blockcreative")) { // Creative players earn nothing
																						// when blockcreative is set.
				return;
			}
			int id = e.getBlock().getTypeId(); // Gets the block's type id

			// A missing key reads as 0, so an unlisted block and one set to 0 both pay nothing.
			double amount = Main.getInstance().getConfig().getDouble("blocks." + id); // Gets the amount from the
																						// config.yml

			if (amount == 0) { // If amount is 0 (the block does not exist in the config.yml file), don't do
								// anything.
				return;
			}

			if (Main.getInstance().getConfig().getBoolean("banSilkTouch")) {
				if (e.getPlayer().getItemInHand().containsEnchantment(Enchantment.SILK_TOUCH)) { // If the tool has
																									// silk touch
					return;
				}
			}
			Main.econ.depositPlayer(p, amount); // Gives the player money
			// Names in Main.silenced are still paid but get no message.
			if (!Main.silenced.contains(p.getName())) {
				// The amount prints as a Java double, so 5 shows as "5.0".
				p.sendMessage(Main.PREFIX + " "
						+ Main.getInstance().getConfig().getString("Messages.sold").replaceAll("&", "§").replaceAll(
								"%amount%", String.valueOf(amount)).replaceAll("%block%",
										String.valueOf(Material.getMaterial(id))));
			}
		} else {
			// The break is not cancelled, so players without the permission still break blocks and
			// get this message on every break.
			p.sendMessage(Main.PREFIX + ChatColor.RED + " You do not have permission.");
		}

	}
}
