/*
 * Handles a lethal hit on the server by using up one item from a held stack, restoring the holder
 * and, for server players, sending a copy of that item to the client as a floating-item payload.
 * It reads InfinityTotemState, so a paused player only qualifies when holding a real totem. When
 * no hand qualifies it returns false with nothing changed.
 */
package top.quaravia.infinitytotem.logic;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_8111;

import top.quaravia.infinitytotem.network.ShowFloatingItemPayload;
import top.quaravia.infinitytotem.state.InfinityTotemState;

public final class InfinityTotemLogic {
   public static boolean tryUseHeldItem(class_1309 entity, class_1282 source) {
      // Client-side worlds never handle the hit here; all state and effects are server-only.
      if (!(entity.method_37908() instanceof class_3218 serverWorld)) {
         return false;
      } else {
         if (entity instanceof class_1657 player) {
            if (player.method_31549().field_7477 || player.method_7325()) {
               return false;
            }
         }

         if (source.method_49708(class_8111.field_42347)) {
            return false;
         } else if (source.method_49708(class_8111.field_44869)) {
            return false;
         } else {
            InfinityTotemState state = InfinityTotemState.get(serverWorld.method_8503());
            // The array order decides which hand is tried first; the first qualifying hand is used
            // and the other hand is left untouched.
            class_1268[] hands = new class_1268[]{class_1268.field_5810, class_1268.field_5808};
            for(class_1268 hand : hands) {
               class_1799 stack = entity.method_5998(hand);
               if (!stack.method_7960()) {
                  boolean isRealTotem = stack.method_31574(class_1802.field_8288);
                  // Paused players are only saved by a real totem; any other held item is skipped.
                  if (!(entity instanceof class_1657 player) || !state.isPaused(player.method_5477().getString()) || isRealTotem) {
                     // The copy is taken before the count drops, so the payload still shows the
                     // item even when the last one is used up.
                     class_1799 display = stack.method_7972();
                     // A stack of one is replaced by the empty stack in that hand; a larger stack
                     // loses one item, so 5 becomes 4.
                     if (stack.method_7947() <= 1) {
                        entity.method_6122(hand, class_1799.field_8037);
                     } else {
                        stack.method_7934(1);
                     }

                     entity.method_6033(1.0F);
                     entity.method_5646();
                     entity.method_6092(new class_1293(class_1294.field_5924, 900, 1));
                     entity.method_6092(new class_1293(class_1294.field_5898, 100, 1));
                     entity.method_6092(new class_1293(class_1294.field_5918, 800, 0));
                     serverWorld.method_8421(entity, (byte)35);
                     entity.method_5783(class_3417.field_14931, 1.0F, 1.0F);
                     if (entity instanceof class_3222 serverPlayer) {
                        ServerPlayNetworking.send(serverPlayer, new ShowFloatingItemPayload(display));
                     }

                     // True means one item was used up and the effects were applied; every false
                     // return above leaves the entity and its items unchanged.
                     return true;
                  }
               }
            }

            return false;
         }
      }
   }
}
