// Stand-in for Minecraft ClientPlayNetworkHandler.
package net.minecraft;

public class class_634 {
	public static void onEntityStatus(class_1309 entity, byte status) {
		class_310 client = class_310.method_1551();
		// Only the floating item here; no particles or sound.
		if (status == 35 && entity == client.player) {
			client.field_1773.method_3189(method_19691(client.player));
		}
	}

	private static class_1799 method_19691(class_1657 player) {
		for (class_1268 hand : class_1268.values()) {
			class_1799 stack = player.method_5998(hand);
			if (stack.method_31574(class_1802.field_8288)) {
				return stack;
			}
		}
		return new class_1799(class_1802.field_8288);
	}
}
