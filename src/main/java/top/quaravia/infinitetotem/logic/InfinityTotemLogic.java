/*
 * Lets a dying entity be saved by whatever item it holds, in the way a totem does. tryUseHeldItem
 * returns false on non-server worlds, for players matching either ability check, and for the two
 * excluded damage types. Otherwise it reads the shared paused-name state, consumes one item from
 * the first usable hand, and restores the entity with health, effects, an animation and a sound. A
 * modded client also receives the consumed item.
 */
package top.quaravia.infinitetotem.logic;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_8111;

import top.quaravia.infinitetotem.network.InfinityTotemPackets;
import top.quaravia.infinitetotem.state.InfinityTotemState;

public final class InfinityTotemLogic {
	public static boolean tryUseHeldItem(class_1309 entity, class_1282 source) {
		if (!(entity.method_37908() instanceof class_3218 serverWorld)) {
			return false;
		}

		// Players who match either of these two checks are never saved, even when holding a real
		// totem.
		if (entity instanceof class_1657 player && (player.method_31549().field_7477 || player.method_7325())) {
			return false;
		}

		// Damage of either of these two types skips the rescue entirely.
		if (source.method_49708(class_8111.field_42347)) {
			return false;
		}

		if (source.method_49708(class_8111.field_44869)) {
			return false;
		}

		InfinityTotemState state = InfinityTotemState.get(serverWorld.method_8503());
		// Hands are tried in this array order. Only the first non-empty, eligible stack is used,
		// and the other hand is left untouched.
		class_1268[] hands = {class_1268.field_5810, class_1268.field_5808};
		for (class_1268 hand : hands) {
			class_1799 stack = entity.method_5998(hand);
			if (stack.method_7960()) {
				continue;
			}

			// Paused players can still be saved by a real totem
			boolean isRealTotem = stack.method_31574(class_1802.field_8288);
			// Pausing applies only to players, matched by their lowercased name. Non-player
			// entities are always eligible.
			if (entity instanceof class_1657 player && state.isPaused(player.method_5820()) && !isRealTotem) {
				continue;
			}

			// The copy is taken before the stack shrinks, so the packet still shows the item after
			// its last unit is consumed.
			class_1799 display = stack.method_7972();
			// A stack of one is replaced with the empty stack, while a larger stack loses one unit
			// (for example, 5 becomes 4).
			if (stack.method_7947() <= 1) {
				entity.method_6122(hand, class_1799.field_8037);
			} else {
				stack.method_7934(1);
			}

			entity.method_6033(1.0F);
			entity.method_5646();
			// Durations are given in ticks, and the last argument is the amplifier.
			entity.method_6092(new class_1293(class_1294.field_5924, 900, 1));
			entity.method_6092(new class_1293(class_1294.field_5898, 100, 1));
			entity.method_6092(new class_1293(class_1294.field_5918, 800, 0));

			// Status 35 plays the totem animation
			serverWorld.method_8421(entity, (byte) 35);
			entity.method_5783(class_3417.field_14931, 1.0F, 1.0F);
			// canSend limits the packet to clients that registered the channel, so clients without
			// the mod receive nothing.
			if (entity instanceof class_3222 player
					&& ServerPlayNetworking.canSend(player, InfinityTotemPackets.SHOW_FLOATING_ITEM)) {
				class_2540 buf = PacketByteBufs.create();
				buf.method_10793(display);
				ServerPlayNetworking.send(player, InfinityTotemPackets.SHOW_FLOATING_ITEM, buf);
			}
			return true;
		}

		return false;
	}
}
