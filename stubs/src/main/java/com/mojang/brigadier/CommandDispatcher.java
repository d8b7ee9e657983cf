// Stand-in for Brigadier CommandDispatcher.
package com.mojang.brigadier;

import java.text.ParsePosition;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

	/**
	 * A second command with the same literal replaces the first here; Brigadier merges them into
	 * one node.
	 */
	public void register(LiteralArgumentBuilder<S> command) {
		roots.put(command.literal, command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		ParsePosition position = new ParsePosition(0);
		Map<String, Object> arguments = new HashMap<>();
		Collection<? extends ArgumentBuilder<S, ?>> options = roots.values();
		ArgumentBuilder<S, ?> node = null;
		do {
			if (node != null) {
				position.setIndex(position.getIndex() + 1);
			}
			node = next(options, input, position, arguments, source);
			options = node.arguments;
		} while (position.getIndex() < input.length());
		if (node.command == null) {
			throw new CommandSyntaxException("Unknown or incomplete command");
		}
		return node.command.run(new CommandContext<>(source, arguments));
	}

	private ArgumentBuilder<S, ?> next(Collection<? extends ArgumentBuilder<S, ?>> options, String input, ParsePosition position,
			Map<String, Object> arguments, S source) throws CommandSyntaxException {
		int start = position.getIndex();
		// The first option that parses wins, in registration order; Brigadier prefers a matching
		// literal over arguments.
		for (ArgumentBuilder<S, ?> option : options) {
			if (option.requirement.test(source) && option.parse(input, position, arguments)
					&& (position.getIndex() == input.length() || input.charAt(position.getIndex()) == ' ')) {
				return option;
			}
			position.setIndex(start);
		}
		throw new CommandSyntaxException("Unknown or incomplete command");
	}
}
