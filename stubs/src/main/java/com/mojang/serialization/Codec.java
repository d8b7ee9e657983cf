// Stand-in for DataFixerUpper Codec.
package com.mojang.serialization;

import java.util.List;
import java.util.function.Function;

/**
 * No DynamicOps or DataResult, unlike DataFixerUpper: values map straight to Objects.
 */
public interface Codec<A> {
	Codec<String> STRING = of(value -> value, data -> (String) data);

	Object encode(A value);

	A decode(Object data);

	static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
		return new Codec<>() {
			public Object encode(A value) {
				return encoder.apply(value);
			}

			public A decode(Object data) {
				return decoder.apply(data);
			}
		};
	}

	default Codec<List<A>> listOf() {
		return of(values -> values.stream().map(this::encode).toList(), data -> ((List<?>) data).stream().map(this::decode).toList());
	}

	default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		return of(value -> encode(from.apply(value)), data -> to.apply(decode(data)));
	}
}
