// Stand-in for Fabric Loader: reads each fabric.mod.json on the class path, applies its mixin configs with the real Mixin
// library (client side: the host runs server and client in one JVM), then creates and calls its entrypoints.
package host;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import com.google.gson.*;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class FabricLauncher {
	/** The first error Mixin raised while weaving; the JVM loads such a class unwoven and says nothing. */
	public static Throwable weavingError;
	private static List<JsonObject> mods;

	public static synchronized void launch() throws Exception {
		if (mods != null) {
			return;
		}
		mods = new ArrayList<>();
		for (URL url : Collections.list(FabricLauncher.class.getClassLoader().getResources("fabric.mod.json"))) {
			mods.add(new JsonParser().parse(new InputStreamReader(url.openStream(), "UTF-8")).getAsJsonObject());
		}
		MixinBootstrap.init();
		for (JsonObject mod : mods) {
			mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
		}
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = HostMixinService.createTransformer();
		ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
				// Only net/minecraft classes are woven here; Fabric Loader applies mixins to any
				// class it loads.
				if (name == null || !name.startsWith("net/minecraft/")) {
					return null;
				}
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable error) {
					weavingError = weavingError == null ? error : weavingError;
					return null;
				}
			}
		});
		for (ModInitializer entrypoint : entrypoints("main", ModInitializer.class)) {
			entrypoint.onInitialize();
		}
		for (ClientModInitializer entrypoint : entrypoints("client", ClientModInitializer.class)) {
			entrypoint.onInitializeClient();
		}
	}

	public static FabricDataGenerator datagen() throws Exception {
		FabricDataGenerator generator = new FabricDataGenerator();
		for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
			entrypoint.onInitializeDataGenerator(generator);
		}
		return generator;
	}

	private static <T> List<T> entrypoints(String key, Class<T> type) throws Exception {
		List<T> entrypoints = new ArrayList<>();
		for (JsonObject mod : mods) {
			JsonArray names = mod.getAsJsonObject("entrypoints").getAsJsonArray(key);
			for (JsonElement name : names == null ? new JsonArray() : names) {
				// Entries are read only as plain class names; Fabric Loader also takes objects
				// naming a language adapter and Class::member references.
				entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
			}
		}
		return entrypoints;
	}
}
