// Stand-in for Minecraft GameRenderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_757 {
	public final List<class_1799> floated = new ArrayList<>();

	/**
	 * Only records the stack, while Minecraft plays the floating-item animation.
	 */
	public void method_3189(class_1799 stack) {
		floated.add(stack);
	}
}
