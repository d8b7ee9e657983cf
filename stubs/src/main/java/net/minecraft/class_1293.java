// Stand-in for Minecraft StatusEffectInstance.
package net.minecraft;

public record class_1293(String effect, int duration, int amplifier) {
	@Override
	public String toString() {
		// Not Minecraft's format: 100 ticks print as 5s.
		return effect + " " + (amplifier + 1) + " " + duration / 20 + "s";
	}
}
