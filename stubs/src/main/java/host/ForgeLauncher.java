// Stand-in for Forge's mod loader and event bus: reads META-INF/mods.toml, finds the @Mod and @Mod.EventBusSubscriber classes
// of its mods beside it, constructs the mods, and posts events to the subscribers' static @SubscribeEvent methods.
package host;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public final class ForgeLauncher {
	private static final List<Method> SUBSCRIBERS = new ArrayList<>();
	private static boolean launched;

	public static synchronized void launch() throws Exception {
		if (launched) {
			return;
		}
		launched = true;
		URI toml = ForgeLauncher.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
		Set<String> modIds = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(Path.of(toml)))
				.results().map(match -> match.group(1)).collect(Collectors.toSet());
		Path root = Path.of(toml).getParent().getParent();
		for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
			Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false,
					ForgeLauncher.class.getClassLoader());
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// The annotation's bus and dist settings are ignored; Forge registers each subscriber
			// only on its chosen bus and side.
			for (Method method : subscriber != null && modIds.contains(subscriber.modid()) ? type.getMethods() : new Method[0]) {
				if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
					SUBSCRIBERS.add(method);
				}
			}
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && modIds.contains(mod.value())) {
				type.getConstructor().newInstance();
			}
		}
	}

	/**
	 * Forge's IEventBus.post returns whether the event was cancelled; this returns the event.
	 */
	public static <E> E post(E event) {
		for (Method subscriber : SUBSCRIBERS) {
			if (subscriber.getParameterTypes()[0].isInstance(event)) {
				try {
					subscriber.invoke(null, event);
				} catch (ReflectiveOperationException error) {
					throw new IllegalStateException(error);
				}
			}
		}
		return event;
	}
}
