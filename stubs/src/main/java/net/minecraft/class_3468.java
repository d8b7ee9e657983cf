// Stand-in for Minecraft Stats.
package net.minecraft;

public class class_3468 {
	public static final class_3468 field_15372 = new class_3468("used");

	private final String name;

	private class_3468(String name) {
		this.name = name;
	}

	/**
	 * A plain string here, not a stat object.
	 */
	public String method_14956(String item) {
		return name + ":" + item;
	}
}
