// Stand-in for Minecraft ItemStack.
package net.minecraft.world.item;

import net.minecraft.class_1799;
import net.minecraft.class_9139;
import net.minecraft.network.RegistryFriendlyByteBuf;

public class ItemStack extends class_1799 {
	public static final ItemStack EMPTY = new ItemStack("air", 0);
	/**
	 * Writes and reads only item and count; Minecraft's codec also carries the stack's data
	 * components.
	 */
	public static final class_9139<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = class_9139.of(
			(buffer, stack) -> {
				buffer.data.add(stack.method_7909());
				buffer.data.add(stack.getCount());
			},
			buffer -> new ItemStack((String) buffer.data.remove(), (Integer) buffer.data.remove()));

	public ItemStack(String item, int count) {
		super(item, count);
	}

	public boolean isEmpty() {
		return method_7960();
	}

	public boolean is(String item) {
		return method_31574(item);
	}

	public ItemStack copy() {
		return new ItemStack(method_7909(), getCount());
	}

	public int getCount() {
		return method_7947();
	}

	public void shrink(int amount) {
		method_7934(amount);
	}
}
