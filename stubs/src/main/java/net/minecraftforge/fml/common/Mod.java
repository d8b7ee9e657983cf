// Stand-in for Forge @Mod and @Mod.EventBusSubscriber, which the Forge stand-in finds by scanning the mod's classes.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String value();

	@Retention(RetentionPolicy.RUNTIME)
	@interface EventBusSubscriber {
		String modid();
	}
}
