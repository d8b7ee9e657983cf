// Stand-in for Brigadier RequiredArgumentBuilder.
package com.mojang.brigadier.builder;

import java.text.ParsePosition;
import java.util.Map;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	private final String name;
	private final ArgumentType<T> type;

	/**
	 * Brigadier hides this constructor behind static argument().
	 */
	public RequiredArgumentBuilder(String name, ArgumentType<T> type) {
		this.name = name;
		this.type = type;
	}

	@Override
	public boolean parse(String input, ParsePosition position, Map<String, Object> arguments) throws CommandSyntaxException {
		arguments.put(name, type.parse(input, position));
		return true;
	}
}
