// Stand-in for Minecraft PlayerEntity.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_1657 extends class_1309 {
	private final class_1656 abilities = new class_1656();
	public boolean spectator;
	public final Map<String, Integer> stats = new TreeMap<>();

	public class_1657(class_1937 world, String name) {
		super(world, name);
	}

	public class_1656 method_31549() {
		return abilities;
	}

	public boolean method_7325() {
		return spectator;
	}

	public String method_5820() {
		return name;
	}

	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}

	/**
	 * Stat keys are plain strings counted in a sorted map here.
	 */
	public void method_7259(String stat) {
		stats.merge(stat, 1, Integer::sum);
	}

	@Override
	public String toString() {
		return super.toString() + (stats.isEmpty() ? "" : ", stats " + stats);
	}
}
