// Stand-in for Minecraft CommandSourceStack.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final int level;
	public final List<String> feedback = new ArrayList<>();

	public CommandSourceStack(MinecraftServer server, int level) {
		this.server = server;
		this.level = level;
	}

	public boolean hasPermission(int level) {
		return this.level >= level;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public void sendSuccess(Supplier<Component> message, boolean broadcast) {
		feedback.add(message.get().getString());
	}
}
