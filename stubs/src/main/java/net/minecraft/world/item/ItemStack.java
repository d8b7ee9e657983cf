// Stand-in for Minecraft ItemStack.
package net.minecraft.world.item;

import net.minecraft.class_9139;
import net.minecraft.network.RegistryFriendlyByteBuf;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack("air", 0);
	public static final class_9139<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = class_9139.of(
			(buffer, stack) -> {
				buffer.data.add(stack.item);
				buffer.data.add(stack.count);
			},
			buffer -> new ItemStack((String) buffer.data.remove(), (Integer) buffer.data.remove()));

	private final String item;
	private int count;

	public ItemStack(String item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean isEmpty() {
		return count <= 0;
	}

	public boolean is(String item) {
		return !isEmpty() && this.item.equals(item);
	}

	public ItemStack copy() {
		return new ItemStack(item, count);
	}

	public int getCount() {
		return count;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	@Override
	public String toString() {
		return isEmpty() ? "empty" : count + " " + item;
	}
}
