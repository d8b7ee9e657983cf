/*
 * Registers the client receiver for the floating-item packet, which decodes the item stack sent by
 * the server and passes it to the client for display.
 */
package top.quaravia.infinitetotem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_310;

import top.quaravia.infinitetotem.network.InfinityTotemPackets;

@Environment(EnvType.CLIENT)
public class InfinityTotemClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientPlayNetworking.registerGlobalReceiver(InfinityTotemPackets.SHOW_FLOATING_ITEM, (client, handler, buf, responseSender) -> {
			// The stack is decoded inside the network callback. The display call is then moved
			// onto the client thread with execute and skipped if field_1773 is null.
			class_1799 stack = buf.method_10819();
			client.execute(() -> {
				class_310 minecraftClient = class_310.method_1551();
				if (minecraftClient.field_1773 != null) {
					minecraftClient.field_1773.method_3189(stack);
				}
			});
		});
	}
}
