// Stand-in for Minecraft EntityArgumentType for one player.
package net.minecraft;

import java.text.ParsePosition;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2186 implements ArgumentType<String> {
	public static class_2186 method_9305() {
		return new class_2186();
	}

	public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		String playerName = StringArgumentType.getString(context, name);
		for (class_3222 player : context.getSource().method_9211().players) {
			if (player.method_5820().equalsIgnoreCase(playerName)) {
				return player;
			}
		}
		throw new CommandSyntaxException("No player was found");
	}

	@Override
	public String parse(String input, ParsePosition position) throws CommandSyntaxException {
		// Parses one bare word here; the game also accepts selectors.
		return StringArgumentType.word().parse(input, position);
	}
}
