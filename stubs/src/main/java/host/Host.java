// Example host: does the game's part for each step against a server with one online player, Steve, and his client.
package host;

import java.util.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Host {
	private final boolean forge;
	private final Map<String, Object> disk = new HashMap<>();
	public MinecraftServer server;
	public class_3222 steve;
	public ServerPlayer forgeSteve;
	/** The permission level of the console that runs the commands. */
	public int permission = 4;
	private CommandDispatcher<class_2168> commands;
	private CommandDispatcher<CommandSourceStack> forgeCommands;

	Host(boolean forge) {
		this.forge = forge;
		start();
	}

	private void start() {
		server = new MinecraftServer(disk);
		if (forge) {
			forgeSteve = new ServerPlayer(server, "Steve");
			forgeCommands = new CommandDispatcher<>();
			ForgeLauncher.post(new RegisterCommandsEvent(forgeCommands));
			return;
		}
		steve = new class_3222(server, "Steve", UUID.nameUUIDFromBytes("OfflinePlayer:Steve".getBytes()));
		server.players.add(steve);
		class_310.method_1551().player = steve;
		commands = new CommandDispatcher<>();
		// Fabric API passes a registry context and the registration environment here; this host
		// passes null for both.
		CommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.register(commands, null, null));
	}

	public String step(String step) throws Exception {
		StringBuilder out = new StringBuilder("> " + step + "\n");
		String[] words = step.split(" ");
		if (step.startsWith("/")) {
			class_2168 fabricConsole = new class_2168(server, permission);
			CommandSourceStack forgeConsole = new CommandSourceStack(server, permission);
			String result;
			try {
				result = "result: " + (forge ? forgeCommands.execute(step.substring(1), forgeConsole)
						: commands.execute(step.substring(1), fabricConsole));
			} catch (CommandSyntaxException error) {
				result = "error: " + error.getMessage();
			}
			for (String line : forge ? forgeConsole.feedback : fabricConsole.feedback) {
				out.append("feedback: ").append(line).append('\n');
			}
			out.append(result).append('\n');
		} else if (words[0].equals("hold") && forge) {
			forgeSteve.setItemInHand(InteractionHand.valueOf(words[1].toUpperCase() + "_HAND"), new ItemStack(words[2], Integer.parseInt(words[3])));
		} else if (words[0].equals("hold")) {
			steve.method_6122(words[1].equals("off") ? class_1268.field_5810 : class_1268.field_5808, new class_1799(words[2], Integer.parseInt(words[3])));
		} else if (words[0].equals("hurt")) {
			String type = "minecraft:" + (words.length < 3 ? "generic" : words[2].equals("void") ? "out_of_world" : "generic_kill");
			if (forge) {
				forgeSteve.hurt(new DamageSource(type), Float.parseFloat(words[1]));
			} else {
				steve.damage(new class_1282(type), Float.parseFloat(words[1]));
			}
		} else if (step.equals("restart")) {
			server.save();
			start();
		} else if (step.equals("datagen")) {
			out.append("data packs: ").append(FabricLauncher.datagen().packs).append('\n');
		} else {
			throw new IllegalArgumentException("Unknown step: " + step);
		}
		return out.append(report()).toString();
	}

	/** Steve's state, then the events of his world and the items his client floated since the last report. */
	public String report() {
		List<String> events = server.method_30002().events;
		List<?> floated = forge ? Minecraft.getInstance().gameRenderer.floated : class_310.method_1551().field_1773.floated;
		String report = (forge ? forgeSteve : steve) + "\n" + (events.isEmpty() ? "" : "events: " + events + "\n")
				+ (floated.isEmpty() ? "" : "client floats: " + floated + "\n");
		events.clear();
		floated.clear();
		return report;
	}
}
