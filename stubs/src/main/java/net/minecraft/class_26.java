// Stand-in for Minecraft PersistentStateManager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class class_26 {
	private final Map<String, Object> disk;
	private final Map<String, class_18> states = new HashMap<>();
	private final Map<String, Function<class_18, Object>> writers = new HashMap<>();

	public class_26(Map<String, Object> disk) {
		this.disk = disk;
	}

	public <T extends class_18> T method_17924(Function<class_2487, T> loader, Supplier<T> constructor, String id) {
		return get(id, state -> state.method_75(new class_2487(), null), data -> loader.apply((class_2487) data), constructor);
	}

	public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
		return get(id, state -> state.method_75(new class_2487(), null),
				data -> type.loader().apply((class_2487) data, null), type.constructor());
	}

	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		return get(type.id(), type.codec()::encode, type.codec()::decode, type.constructor());
	}

	@SuppressWarnings("unchecked")
	private <T extends class_18> T get(String id, Function<T, Object> writer, Function<Object, T> loader, Supplier<T> constructor) {
		// The latest request for an id sets how that state is saved.
		writers.put(id, state -> writer.apply((T) state));
		// Read from the in-memory disk map, not files, and cached per id.
		return (T) states.computeIfAbsent(id, key -> disk.containsKey(key) ? loader.apply(disk.get(key)) : constructor.get());
	}

	public void save() {
		states.forEach((id, state) -> {
			if (state.dirty) {
				disk.put(id, writers.get(id).apply(state));
				state.dirty = false;
			}
		});
	}
}
