// Stand-in for Minecraft NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 {
	private final Map<String, Object> values = new HashMap<>();

	/**
	 * Element type unchecked here, unlike the game.
	 */
	public class_2499 method_10554(String key, int type) {
		return values.get(key) instanceof class_2499 list ? list : new class_2499();
	}

	public void method_10566(String key, Object tag) {
		values.put(key, tag);
	}

	public UUID method_25926(String key) {
		return (UUID) values.get(key);
	}

	public void method_25927(String key, UUID value) {
		values.put(key, value);
	}

	public boolean method_10577(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public void method_10556(String key, boolean value) {
		values.put(key, value);
	}
}
