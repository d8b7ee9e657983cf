// Stand-in for Minecraft PacketByteBuf.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;

public class class_2540 {
	public final Queue<Object> data = new ArrayDeque<>();

	/**
	 * Only item and count are written here.
	 */
	public void method_10793(class_1799 stack) {
		data.add(stack.method_7909());
		data.add(stack.method_7947());
	}

	public class_1799 method_10819() {
		return new class_1799((String) data.remove(), (Integer) data.remove());
	}
}
