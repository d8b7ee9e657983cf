// Stand-in for Minecraft Items.
package net.minecraft.world.item;

public class Items {
	public static final String TOTEM_OF_UNDYING = "totem_of_undying";
}
