// Stand-in for Minecraft ServerLevel.
package net.minecraft.server.level;

import java.util.Map;

import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;

public class ServerLevel extends class_3218 {
	public ServerLevel(MinecraftServer server, Map<String, Object> disk) {
		super(server, disk);
	}

	public class_26 getDataStorage() {
		return method_17983();
	}

	/**
	 * Only logged here; no client receives it.
	 */
	public void broadcastEntityEvent(LivingEntity entity, byte event) {
		events.add(entity.name + " status " + event);
	}
}
