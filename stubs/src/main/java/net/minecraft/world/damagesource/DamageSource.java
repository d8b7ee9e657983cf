// Stand-in for Minecraft DamageSource.
package net.minecraft.world.damagesource;

public record DamageSource(String type) {
	public boolean is(String key) {
		return type.equals(key);
	}
}
