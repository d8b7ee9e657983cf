// Stand-in for Minecraft ServerWorld.
package net.minecraft;

import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final MinecraftServer server;
	private final class_26 stateManager;

	public class_3218(MinecraftServer server, Map<String, Object> disk) {
		this.server = server;
		this.stateManager = new class_26(disk);
	}

	public MinecraftServer method_8503() {
		return server;
	}

	public class_26 method_17983() {
		return stateManager;
	}
}
