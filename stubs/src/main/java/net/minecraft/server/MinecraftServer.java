// Stand-in for the Minecraft server.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final ServerLevel overworld;
	public final List<class_3222> players = new ArrayList<>();

	public MinecraftServer(Map<String, Object> disk) {
		overworld = new ServerLevel(this, disk);
	}

	public class_3218 method_30002() {
		return overworld;
	}

	public class_3218 method_3847(String key) {
		return key.equals(class_1937.field_25179) ? overworld : null;
	}

	/**
	 * Only the overworld exists here; other keys give null.
	 */
	public ServerLevel getLevel(String key) {
		return key.equals(Level.OVERWORLD) ? overworld : null;
	}

	public void save() {
		overworld.method_17983().save();
	}
}
