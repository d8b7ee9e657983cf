// Stand-in for Fabric API ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ServerPlayNetworking {
	/**
	 * Player ignored here: true once the one client registered the id.
	 */
	public static boolean canSend(class_3222 player, class_2960 id) {
		return ClientPlayNetworking.channels.containsKey(id);
	}

	public static void send(class_3222 player, class_2960 id, class_2540 buffer) {
		ClientPlayNetworking.PlayChannelHandler receiver = ClientPlayNetworking.channels.get(id);
		if (receiver != null) {
			receiver.receive(class_310.method_1551(), null, buffer, null);
		}
	}

	@SuppressWarnings("unchecked")
	public static void send(class_3222 player, class_8710 payload) {
		class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>) PayloadTypeRegistry.playS2C().codecs.get(payload.method_56479());
		class_9129 buffer = new class_9129();
		codec.encode(buffer, payload);
		// Delivered at once to the one client, whatever player is given.
		ClientPlayNetworking.PlayPayloadHandler<class_8710> receiver = (ClientPlayNetworking.PlayPayloadHandler<class_8710>) ClientPlayNetworking.payloads.get(payload.method_56479());
		if (receiver != null) {
			receiver.receive(codec.decode(buffer), new ClientPlayNetworking.Context(class_310.method_1551()));
		}
	}
}
