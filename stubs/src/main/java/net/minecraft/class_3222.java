// Stand-in for Minecraft ServerPlayerEntity.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	private final MinecraftServer server;
	private final UUID uuid;

	public class_3222(MinecraftServer server, String name, UUID uuid) {
		super(server.method_30002(), name);
		this.server = server;
		this.uuid = uuid;
	}

	public UUID method_5667() {
		return uuid;
	}

	public MinecraftServer method_5682() {
		return server;
	}
}
