// Stand-in for Minecraft CommandSourceStack.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.class_2168;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class CommandSourceStack extends class_2168 {
	public CommandSourceStack(MinecraftServer server, int level) {
		super(server, level);
	}

	public boolean hasPermission(int level) {
		return method_9259(level);
	}

	public MinecraftServer getServer() {
		return method_9211();
	}

	/**
	 * Broadcast flag ignored; feedback only collected.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcast) {
		feedback.add(message.get().getString());
	}
}
