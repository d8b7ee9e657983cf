/*
 * Defines two operator commands, enable and disable, that flip a player's InfinityTotem flag held
 * in PlayerToggleData. register() only adds a listener to CommandRegistrationCallback, so the
 * commands are built each time that event fires, not when register() is called. Each command takes
 * one target argument and checks the current state first. When nothing would change, it sends an
 * "already" message instead of writing.
 */
package top.quaravia.infinitytotem.command;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import top.quaravia.infinitytotem.data.PlayerToggleData;

public class ModCommands {
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            registerEnable(dispatcher);
            registerDisable(dispatcher);
        });
    }

    private static void registerEnable(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("enable")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("target", class_2186.method_9305())
                        .executes(context -> {
                            class_3222 target = class_2186.method_9315(context, "target");
                            // This branch includes players who were never toggled, because absent
                            // entries read as enabled; they get a message and nothing is written.
                            if (PlayerToggleData.isEnabled(target)) {
                                context.getSource().method_9226(() -> class_2561.method_43470("InfinityTotem is already enabled for " + target.method_5477().getString()), true);
                            } else {
                                // The write goes through setEnabled, which also calls method_80 on
                                // the stored data object.
                                PlayerToggleData.setEnabled(target, true);
                                context.getSource().method_9226(() -> class_2561.method_43470("Enabled InfinityTotem for " + target.method_5477().getString()), true);
                            }
                            // Both branches return 1, so the result cannot tell a real change from
                            // a no-op.
                            return 1;
                        })));
    }

    private static void registerDisable(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("disable")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("target", class_2186.method_9305())
                        .executes(context -> {
                            class_3222 target = class_2186.method_9315(context, "target");
                            // Mirror of enable: a player who was never toggled counts as enabled,
                            // so the first disable does store false.
                            if (!PlayerToggleData.isEnabled(target)) {
                                context.getSource().method_9226(() -> class_2561.method_43470("InfinityTotem is already disabled for " + target.method_5477().getString()), true);
                            } else {
                                PlayerToggleData.setEnabled(target, false);
                                context.getSource().method_9226(() -> class_2561.method_43470("Disabled InfinityTotem for " + target.method_5477().getString()), true);
                            }
                            return 1;
                        })));
    }
}
