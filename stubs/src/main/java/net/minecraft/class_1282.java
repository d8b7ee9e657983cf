// Stand-in for Minecraft DamageSource.
package net.minecraft;

import java.util.Set;

/**
 * Holds a plain id string, unlike Minecraft, whose damage sources hold a damage type entry.
 */
public record class_1282(String type) {
	public boolean method_49708(String key) {
		return type.equals(key);
	}

	public boolean method_48789(Set<String> tag) {
		return tag.contains(type);
	}
}
