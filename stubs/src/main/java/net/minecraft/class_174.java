// Stand-in for Minecraft Criteria.
package net.minecraft;

public class class_174 {
	public static final class_174 field_1204 = new class_174("used_totem");

	private final String name;

	private class_174(String name) {
		this.name = name;
	}

	/**
	 * Only records a stat entry here.
	 */
	public void method_9165(class_3222 player, class_1799 stack) {
		player.method_7259("criterion " + name + ":" + stack.method_7909());
	}
}
