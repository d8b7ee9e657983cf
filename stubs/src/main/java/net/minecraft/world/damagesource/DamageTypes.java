// Stand-in for Minecraft DamageTypes.
package net.minecraft.world.damagesource;

/**
 * Plain ids, unlike Minecraft's resource keys.
 */
public class DamageTypes {
	public static final String FELL_OUT_OF_WORLD = "minecraft:out_of_world";
	public static final String GENERIC_KILL = "minecraft:generic_kill";
}
