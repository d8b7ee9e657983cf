// Stand-in for Minecraft ItemStack.
package net.minecraft;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799("air", 0);
	public static final class_9139<class_9129, class_1799> field_48349 = class_9139.of(class_2540::method_10793, class_2540::method_10819);

	private final String item;
	private int count;

	public class_1799(String item) {
		this(item, 1);
	}

	public class_1799(String item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() {
		return count <= 0;
	}

	public boolean method_31574(String item) {
		return method_7909().equals(item);
	}

	public class_1799 method_7972() {
		return new class_1799(item, count);
	}

	public int method_7947() {
		return count;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	/**
	 * Items are plain id strings here; an empty stack reports air.
	 */
	public String method_7909() {
		return method_7960() ? "air" : item;
	}

	@Override
	public String toString() {
		return method_7960() ? "empty" : count + " " + item;
	}
}
