// Stand-in for Fabric API ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public class ClientPlayNetworking {
	public static final Map<class_2960, PlayChannelHandler> channels = new HashMap<>();
	public static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> payloads = new HashMap<>();

	/**
	 * Receivers here sit in static maps that the server-side send calls directly, with no
	 * connection between.
	 */
	public static boolean registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) {
		return channels.putIfAbsent(id, handler) == null;
	}

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		if (!PayloadTypeRegistry.playS2C().codecs.containsKey(type)) {
			throw new IllegalArgumentException("Cannot register handler for unknown payload type " + type.id());
		}
		return payloads.putIfAbsent(type, handler) == null;
	}

	public interface PlayChannelHandler {
		void receive(class_310 client, Object handler, class_2540 buffer, Object responseSender);
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_310 client) {
	}
}
