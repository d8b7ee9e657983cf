// Stand-in for Brigadier LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import java.text.ParsePosition;
import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	public final String literal;

	/**
	 * Brigadier hides this constructor behind static literal().
	 */
	public LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	@Override
	public boolean parse(String input, ParsePosition position, Map<String, Object> arguments) {
		if (!input.startsWith(literal, position.getIndex())) {
			return false;
		}
		position.setIndex(position.getIndex() + literal.length());
		return true;
	}
}
