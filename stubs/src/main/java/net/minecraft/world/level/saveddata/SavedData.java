// Stand-in for Minecraft SavedData.
package net.minecraft.world.level.saveddata;

import net.minecraft.class_18;

public class SavedData extends class_18 {
	public void setDirty() {
		method_80();
	}
}
