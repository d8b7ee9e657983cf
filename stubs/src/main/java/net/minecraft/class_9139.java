// Stand-in for Minecraft PacketCodec (StreamCodec).
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface class_9139<B, V> {
	void encode(B buffer, V value);

	V decode(B buffer);

	static <B, V> class_9139<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
		return new class_9139<>() {
			public void encode(B buffer, V value) {
				encoder.accept(buffer, value);
			}

			public V decode(B buffer) {
				return decoder.apply(buffer);
			}
		};
	}

	static <B, C, T> class_9139<B, C> method_56434(class_9139<? super B, T> codec, Function<C, T> getter, Function<T, C> constructor) {
		return of((buffer, value) -> codec.encode(buffer, getter.apply(value)), buffer -> constructor.apply(codec.decode(buffer)));
	}
}
