// Stand-in for Brigadier ArgumentType.
package com.mojang.brigadier.arguments;

import java.text.ParsePosition;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	/**
	 * Brigadier's parse reads from a StringReader; this one takes a string and a ParsePosition.
	 */
	T parse(String input, ParsePosition position) throws CommandSyntaxException;
}
