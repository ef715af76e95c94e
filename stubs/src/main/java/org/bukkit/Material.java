// Stand-in for Bukkit's Material, by legacy type id.
package org.bukkit;

public enum Material {
	COAL_ORE(16), DIAMOND_ORE(56);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
