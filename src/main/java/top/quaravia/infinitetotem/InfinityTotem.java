/*
 * Registers two server commands, enable and disable, each taking one player-name string and gated
 * by the source permission check. Both route into setEnabled, which updates that name's entry in
 * the shared InfinityTotemState and sends the outcome back to the command source.
 */
package top.quaravia.infinitetotem;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.server.MinecraftServer;

import top.quaravia.infinitetotem.state.InfinityTotemState;

public class InfinityTotem implements ModInitializer {
    public static final String MOD_ID = "infinitetotem";

    @Override
    public void onInitialize() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Both commands require permission level 2
            dispatcher.register(class_2170.method_9247("enable")
                    .requires(source -> source.method_9259(2))
                    .then(class_2170.method_9244("player", StringArgumentType.string())
                            .executes(context -> setEnabled(context.getSource(), StringArgumentType.getString(context, "player"), true))));

            dispatcher.register(class_2170.method_9247("disable")
                    .requires(source -> source.method_9259(2))
                    .then(class_2170.method_9244("player", StringArgumentType.string())
                            .executes(context -> setEnabled(context.getSource(), StringArgumentType.getString(context, "player"), false))));
        });
    }

    /**
     * Enabling removes the name from the paused set and disabling adds it, so any name that was
     * never paused counts as enabled. The name is not checked against online players, so any
     * string is accepted.
     */
    private static int setEnabled(class_2168 source, String playerName, boolean enabled) {
        MinecraftServer server = source.method_9211();
        InfinityTotemState state = InfinityTotemState.get(server);
        // changed is false when the name is already in the requested state. For example, a second
        // disable for Steve leaves the set as it was and returns false.
        boolean changed = enabled ? state.resumePlayer(playerName) : state.pausePlayer(playerName);
        if (enabled) {
            // Each message carries a Chinese line and an English line separated by a newline, and
            // a different text is chosen for the no-op case.
            source.method_9226(() -> class_2561.method_43470(changed
                    ? "已启用 " + playerName + " 的 InfinityTotem。\nEnabled InfinityTotem for " + playerName + "."
                    : playerName + " 已经是启用状态。\nInfinityTotem is already enabled for " + playerName + "."), false);
        } else {
            source.method_9226(() -> class_2561.method_43470(changed
                    ? "已禁用 " + playerName + " 的 InfinityTotem。\nDisabled InfinityTotem for " + playerName + "."
                    : playerName + " 已经是禁用状态。\nInfinityTotem is already disabled for " + playerName + "."), false);
        }
        // The command result is 1 only when the set actually changed and 0 for a no-op.
        return changed ? 1 : 0;
    }
}
