// Stand-in for Brigadier StringArgumentType.
package com.mojang.brigadier.arguments;

import java.text.ParsePosition;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
	private final boolean quotable;

	private StringArgumentType(boolean quotable) {
		this.quotable = quotable;
	}

	public static StringArgumentType word() {
		return new StringArgumentType(false);
	}

	public static StringArgumentType string() {
		return new StringArgumentType(true);
	}

	public static String getString(CommandContext<?> context, String name) {
		return (String) context.arguments().get(name);
	}

	@Override
	public String parse(String input, ParsePosition position) throws CommandSyntaxException {
		int start = position.getIndex();
		int end = start;
		// Only double quotes, without escapes, are read here; Brigadier also takes single quotes
		// and backslash escapes.
		if (quotable && input.startsWith("\"", start)) {
			end = input.indexOf('"', start + 1);
			if (end < 0) {
				throw new CommandSyntaxException("Unclosed quoted string");
			}
			position.setIndex(end + 1);
			return input.substring(start + 1, end);
		}
		while (end < input.length() && String.valueOf(input.charAt(end)).matches("[0-9A-Za-z_.+-]")) {
			end++;
		}
		position.setIndex(end);
		return input.substring(start, end);
	}
}
