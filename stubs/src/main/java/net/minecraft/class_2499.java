// Stand-in for Minecraft NbtList.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<Object> {
	public String method_10608(int index) {
		return ((class_2519) get(index)).value();
	}

	public class_2487 method_10602(int index) {
		return (class_2487) get(index);
	}
}
