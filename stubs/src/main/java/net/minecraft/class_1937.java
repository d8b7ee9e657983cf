// Stand-in for Minecraft World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
	public static final String field_25179 = "minecraft:overworld";

	public final List<String> events = new ArrayList<>();

	public void method_8421(class_1309 entity, byte status) {
		events.add(entity.name + " status " + status);
		// Goes straight to the client handler here.
		class_634.onEntityStatus(entity, status);
	}
}
