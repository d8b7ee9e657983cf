// Stand-in for Minecraft StatusEffects.
package net.minecraft;

/**
 * Plain strings, unlike Minecraft's effect objects.
 */
public class class_1294 {
	public static final String field_5924 = "regeneration";
	public static final String field_5898 = "absorption";
	public static final String field_5918 = "fire_resistance";
}
