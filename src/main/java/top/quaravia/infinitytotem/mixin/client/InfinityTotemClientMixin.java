/*
 * Overwrites the static method_19691 of class_634. It returns the player's offhand stack if that
 * is non-empty, otherwise the mainhand stack if that is non-empty, otherwise a new class_1799 of
 * class_1802.field_8288. This offhand-then-mainhand order matches the order in which
 * InfinityTotemMixin picks the item for enabled players.
 */
package top.quaravia.infinitytotem.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class InfinityTotemClientMixin {

    @Overwrite
    private static class_1799 method_19691(class_1657 player) {
        class_1799 offhand = player.method_6079();
        if (!offhand.method_7960()) {
            // Returns the held stack object itself rather than a new stack, unlike the fallback at
            // the end.
            return offhand;
        }

        class_1799 mainhand = player.method_6047();
        if (!mainhand.method_7960()) {
            return mainhand;
        }

        // 如果双手都没有，返回一个假的图腾物品，用于客户端动画显示
        return new class_1799(class_1802.field_8288);
    }
}
