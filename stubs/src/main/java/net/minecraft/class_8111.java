// Stand-in for Minecraft DamageTypes.
package net.minecraft;

/**
 * Plain ids, unlike Minecraft's registry keys.
 */
public class class_8111 {
	public static final String field_42347 = "minecraft:out_of_world";
	public static final String field_44869 = "minecraft:generic_kill";
}
