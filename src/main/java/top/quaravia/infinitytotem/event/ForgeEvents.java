/*
 * Turns a held item into a one-use life saver and lets operators switch this on or off per player.
 * When a survival or adventure player takes a hit that would kill them, onHurt spends one held
 * item, cancels the hit and applies totem-style recovery, then asks that player's client to play
 * the activation animation. The enable and disable commands write to the shared saved data. A
 * paused player is saved only by a real Totem of Undying, while an active player is saved by any
 * non-empty held stack.
 */
package top.quaravia.infinitytotem.event;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.quaravia.infinitytotem.InfinityTotem;
import top.quaravia.infinitytotem.network.InfinityTotemNetwork;
import top.quaravia.infinitytotem.state.InfinityTotemSavedData;

@Mod.EventBusSubscriber(modid = InfinityTotem.MODID)
public class ForgeEvents {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // Both commands need permission level 2 and take a single word as the player name; the
        // name is not checked against online players, so unknown or offline names are stored as
        // given.
        event.getDispatcher().register(
                Commands.literal("enable")
                        .requires(source -> source.hasPermission(2))
                        .then(Commands.argument("player", StringArgumentType.word())
                                .executes(ctx -> {
                                    String name = StringArgumentType.getString(ctx, "player");
                                    return setState(ctx.getSource(), name, true);
                                })));
        event.getDispatcher().register(
                Commands.literal("disable")
                        .requires(source -> source.hasPermission(2))
                        .then(Commands.argument("player", StringArgumentType.word())
                                .executes(ctx -> {
                                    String name = StringArgumentType.getString(ctx, "player");
                                    return setState(ctx.getSource(), name, false);
                                })));
    }

    /**
     * Returns 1 when the stored state changed and 0 when the player was already in the requested
     * state, and that value becomes the command result; for example, disabling the same name twice
     * returns 1 and then 0.
     */
    private static int setState(CommandSourceStack source, String playerName, boolean enable) {
        var data = InfinityTotemSavedData.get(source.getServer());
        boolean changed = enable ? data.resumePlayer(playerName) : data.pausePlayer(playerName);

        if (enable) {
            source.sendSuccess(() -> Component.literal(changed
                    ? "§a已启用 " + playerName + " 的 InfinityTotem\n§7Enabled InfinityTotem for " + playerName
                    : "§e" + playerName + " 已经是启用状态\n§7Already enabled"), true);
        } else {
            source.sendSuccess(() -> Component.literal(changed
                    ? "§c已禁用 " + playerName + " 的 InfinityTotem\n§7Disabled InfinityTotem for " + playerName
                    : "§e" + playerName + " 已经是禁用状态\n§7Already disabled"), true);
        }

        return changed ? 1 : 0;
    }

    @SubscribeEvent
    public static void onHurt(LivingDamageEvent event) {
        LivingEntity entity = event.getEntity();
        if (!(entity instanceof ServerPlayer player)) return;

        float damage = event.getAmount();
        // Only a hit that, after armor and absorption, would bring health to zero or below is
        // caught. For example, 5 health and 5 damage triggers it, but 6 health does not.
        if (player.getHealth() - damage > 0) return;

        if (player.isCreative() || player.isSpectator()) return;

        DamageSource source = event.getSource();
        // Void damage and kill-command damage are never intercepted, so these still kill the
        // player.
        if (source.is(DamageTypes.FELL_OUT_OF_WORLD) || source.is(DamageTypes.GENERIC_KILL)) {
            return;
        }

        var data = InfinityTotemSavedData.get(player.server);
        // The lookup ignores case because the saved data lowercases every name.
        boolean paused = data.isPaused(player.getName().getString());

        // The off hand is checked first, so a valid stack there is spent before the main hand is
        // considered.
        for (InteractionHand hand : new InteractionHand[]{InteractionHand.OFF_HAND, InteractionHand.MAIN_HAND}) {
            ItemStack stack = player.getItemInHand(hand);

            if (stack.isEmpty()) continue;
            boolean isTotem = stack.is(Items.TOTEM_OF_UNDYING);
            // For a paused player, a non-totem off-hand item is skipped and the main hand is tried
            // next.
            if (paused && !isTotem) continue;

            // Copied before the count drops, so the animation can still show the item when the
            // last one is removed and the slot becomes empty.
            ItemStack display = stack.copy();

            // A single item empties the slot, while larger stacks lose one; for example, 16 ender
            // pearls become 15.
            if (stack.getCount() <= 1) {
                player.setItemInHand(hand, ItemStack.EMPTY);
            } else {
                stack.shrink(1);
            }

            // Cancelling drops what is left of the hit, so none of it reaches health.
            event.setCanceled(true);

            // Health is set directly rather than healed, so it ends at 1 whatever the size of the
            // hit.
            player.setHealth(1.0F);
            player.clearFire();

            // Durations are in ticks: 900 gives 45 seconds of Regeneration II, 100 gives 5 seconds
            // of Absorption II, and 800 gives 40 seconds of Fire Resistance I.
            player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 900, 1));
            player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 1));
            player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 800, 0));

            // Entity event 35 plays the totem activation particles and sound
            player.level().broadcastEntityEvent(player, (byte) 35);
            // The copied stack is sent to this player's client alone.
            InfinityTotemNetwork.sendFloatingItem(player, display);

            // Leaving here stops the loop, so the main hand is not also consumed after the off
            // hand has saved the player.
            return;
        }
    }
}
