// Stand-in for Minecraft GameRenderer.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	public final List<ItemStack> floated = new ArrayList<>();

	/**
	 * Only recorded here; nothing is animated.
	 */
	public void displayItemActivation(ItemStack stack) {
		floated.add(stack);
	}
}
