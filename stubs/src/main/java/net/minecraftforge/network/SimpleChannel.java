// Stand-in for Forge SimpleChannel.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SimpleChannel {
	private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

	/**
	 * Id and direction are ignored; add keys the builder by class alone.
	 */
	public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
		return new MessageBuilder<>(type);
	}

	@SuppressWarnings("unchecked")
	public <M> void send(M message, Object target) {
		MessageBuilder<M> builder = (MessageBuilder<M>) messages.get(message.getClass());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		builder.encoder.accept(message, buffer);
		builder.consumer.accept(builder.decoder.apply(buffer), new CustomPayloadEvent.Context());
	}

	public class MessageBuilder<M> {
		private final Class<M> type;
		private BiConsumer<M, RegistryFriendlyByteBuf> encoder;
		private Function<RegistryFriendlyByteBuf, M> decoder;
		private BiConsumer<M, CustomPayloadEvent.Context> consumer;

		MessageBuilder(Class<M> type) {
			this.type = type;
		}

		public MessageBuilder<M> encoder(BiConsumer<M, RegistryFriendlyByteBuf> encoder) {
			this.encoder = encoder;
			return this;
		}

		public MessageBuilder<M> decoder(Function<RegistryFriendlyByteBuf, M> decoder) {
			this.decoder = decoder;
			return this;
		}

		public MessageBuilder<M> consumerMainThread(BiConsumer<M, CustomPayloadEvent.Context> consumer) {
			this.consumer = consumer;
			return this;
		}

		public void add() {
			messages.put(type, this);
		}
	}
}
