/*
 * Mod entry point. At startup it registers ShowFloatingItemPayload's ID and codec on the
 * play-phase server-to-client registry, then hooks the enable/disable commands, then logs once.
 * id() is a helper that joins MOD_ID to a path.
 */
package top.quaravia.infinitytotem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import top.quaravia.infinitytotem.command.ModCommands;
import top.quaravia.infinitytotem.network.ShowFloatingItemPayload;

public class ExampleMod implements ModInitializer {
    /**
     * The logger name and id() both use this string, so they always share one namespace.
     */
    public static final String MOD_ID = "infinitytotem";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Done during initialization, so the ID-to-codec mapping exists before any
        // ShowFloatingItemPayload is sent.
        PayloadTypeRegistry.playS2C().register(ShowFloatingItemPayload.ID, ShowFloatingItemPayload.CODEC);

        // Register custom commands
        ModCommands.register();

        // Log mod initialization
        LOGGER.info("InfinityTotem initialized!");
    }

    /**
     * For example, id("x") passes ("infinitytotem", "x") to method_60655.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
