/*
 * Replaces class_1309's method_6095 through @Overwrite, so this body runs instead of the original
 * for every class_1309. For a class_3222 whose PlayerToggleData flag is on, any non-empty held
 * item is taken, offhand before mainhand. Otherwise, and for all other entities, the hands are
 * searched for class_1802.field_8288. If an item was taken, the recovery steps run and the method
 * returns true; if not, it returns false.
 */
package top.quaravia.infinitytotem.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5712;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import top.quaravia.infinitytotem.data.PlayerToggleData;

@Mixin(class_1309.class)
public class InfinityTotemMixin {

    @Overwrite
    private boolean method_6095(class_1282 ds) {
        // Damage tagged class_8103.field_42242 returns here, before any hand is touched, so no
        // item is spent.
        if (ds.method_48789(class_8103.field_42242)) {
            return false;
        }

        // The cast goes through Object because the compiler types this as the mixin class, not
        // class_1309.
        class_1309 self = (class_1309)(Object)this;

        // Stays null until an item is taken; null at the end makes the method return false.
        class_1799 itemstack = null;

        // Enabled players consume any held item as a totem, offhand first
        if (self instanceof class_3222 serverPlayer) {
            // Saved data is looked up on every call, so a toggle applies to the very next check.
            if (PlayerToggleData.isEnabled(serverPlayer)) {
                class_1799 offhand = serverPlayer.method_6079();
                if (!offhand.method_7960()) {
                    // The stack is captured before method_7934(1) reduces the hand. The stat and
                    // criterion calls below therefore get the captured stack, not the reduced one.
                    itemstack = offhand.method_7972();
                    offhand.method_7934(1);
                } else {
                    // The mainhand is tried only when the offhand is empty.
                    class_1799 mainhand = serverPlayer.method_6047();
                    if (!mainhand.method_7960()) {
                        itemstack = mainhand.method_7972();
                        mainhand.method_7934(1);
                    }
                }
            }
        }

        // 原版逻辑：寻找图腾
        if (itemstack == null) {
            // Reached by non-players, by disabled players, and by enabled players whose hands are
            // both empty. It takes the first hand, in class_1268.values() order, that holds
            // class_1802.field_8288.
            for (class_1268 interactionHand : class_1268.values()) {
                class_1799 handStack = self.method_5998(interactionHand);
                if (handStack.method_31574(class_1802.field_8288)) {
                    itemstack = handStack.method_7972();
                    handStack.method_7934(1);
                    break;
                }
            }
        }

        if (itemstack != null) {
            // The stat, criterion and method_32876 steps apply only to class_3222; the effects
            // below run for any entity.
            if (self instanceof class_3222 serverPlayer) {
                // The stat is keyed by the consumed item's method_7909(), so it records whatever
                // item was used.
                serverPlayer.method_7259(class_3468.field_15372.method_14956(itemstack.method_7909()));
                class_174.field_1204.method_9165(serverPlayer, itemstack);
                self.method_32876(class_5712.field_28146);
            }

            self.method_6033(1.0F);
            self.method_6012();
            // These three effects, with durations 900, 100 and 800 and amplifiers 1, 1 and 0, are
            // the same whichever item was consumed.
            self.method_6092(new class_1293(class_1294.field_5924, 900, 1));
            self.method_6092(new class_1293(class_1294.field_5898, 100, 1));
            self.method_6092(new class_1293(class_1294.field_5918, 800, 0));
            self.method_37908().method_8421(self, (byte) 35);
        }

        return itemstack != null;
    }
}
