// Stand-in for Minecraft Items.
package net.minecraft;

public class class_1802 {
	public static final String field_8288 = "totem_of_undying";
}
