// Stand-in for the Bukkit server and Vault: runs the plugin on console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static final Bukkit server = new Bukkit();
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final Map<String, Double> balances = new HashMap<String, Double>();
	private final Economy economy = (player, amount) -> System.out
			.println(player.getName() + "'s balance: " + balances.merge(player.getName(), amount, Double::sum));

	public static Bukkit getServer() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public Bukkit getServicesManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Object getPlugin(String name) {
		return name.equals("Vault") ? economy : null;
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> type) {
		// Any type gets the economy cast to it, unlike Bukkit, which returns null when no provider
		// is registered for that class.
		return () -> type.cast(economy);
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.name = (String) description.get("name");
		plugin.onEnable();
		Map<String, Player> players = new HashMap<String, Player>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words.length < 2) {
				continue;
			}
			Player player = players.computeIfAbsent(words[0], Player::new);
			if (words[1].equals("creative")) {
				player.gameMode = GameMode.CREATIVE;
			} else if (words[1].equals("silk")) {
				player.enchantments.add(Enchantment.SILK_TOUCH);
			} else if (String.join(" ", words).matches("\\S+ break \\d+( cancel)?")) {
				BlockBreakEvent event = new BlockBreakEvent(Integer.parseInt(words[2]), player);
				event.cancelled = words.length > 3;
				for (Listener listener : server.listeners) {
					// Every declared method is invoked with the event, unlike Bukkit, which calls
					// only @EventHandler methods taking that event type.
					for (Method method : listener.getClass().getDeclaredMethods()) {
						method.invoke(listener, event);
					}
				}
			} else if (((Map<?, ?>) description.get("commands")).containsKey(words[1])) {
				plugin.onCommand(player, () -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
