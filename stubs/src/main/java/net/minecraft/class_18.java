// Stand-in for Minecraft PersistentState.
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Supplier;

public class class_18 {
	boolean dirty;

	public void method_80() {
		dirty = true;
	}

	/**
	 * Not abstract here; an unoverridden state saves an empty compound.
	 */
	public class_2487 method_75(class_2487 nbt) {
		return nbt;
	}

	public class_2487 method_75(class_2487 nbt, class_7225.class_7874 lookup) {
		return method_75(nbt);
	}

	public record class_8645<T extends class_18>(Supplier<T> constructor,
			BiFunction<class_2487, class_7225.class_7874, T> loader, class_4284 dataFixType) {
	}
}
