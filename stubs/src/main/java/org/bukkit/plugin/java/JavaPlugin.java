// Stand-in for Bukkit's JavaPlugin, with its config by dotted path.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public String name;
	private final Map<String, Object> config = new HashMap<String, Object>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Bukkit getServer() {
		return Bukkit.getServer();
	}

	/**
	 * This stub also reloads the config, unlike Bukkit, which only copies config.yml when it is
	 * missing.
	 */
	public void saveDefaultConfig() {
		reloadConfig();
	}

	public void reloadConfig() {
		File file = new File("plugins/" + name + "/config.yml");
		try {
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
			config.clear();
			read(null, new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void read(String path, Object value) {
		if (value instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				read(path == null ? "" + entry.getKey() : path + "." + entry.getKey(), entry.getValue());
			}
		} else {
			config.put(path, value);
		}
	}

	public JavaPlugin getConfig() {
		// Returns the plugin itself, not a FileConfiguration as in Bukkit.
		return this;
	}

	public String getString(String path) {
		return Objects.toString(config.get(path), null);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(config.get(path));
	}

	public double getDouble(String path) {
		Object value = config.get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}
}
