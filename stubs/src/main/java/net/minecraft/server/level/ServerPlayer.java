// Stand-in for Minecraft ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ServerPlayer extends LivingEntity {
	public final MinecraftServer server;
	public boolean creative;
	public boolean spectator;

	public ServerPlayer(MinecraftServer server, String name) {
		super(name);
		this.server = server;
	}

	public boolean isCreative() {
		return creative;
	}

	public boolean isSpectator() {
		return spectator;
	}

	public Component getName() {
		return Component.literal(name);
	}

	public ServerLevel level() {
		// Always the overworld here, wherever the player is.
		return server.getLevel(Level.OVERWORLD);
	}
}
