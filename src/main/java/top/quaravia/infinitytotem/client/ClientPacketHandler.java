/*
 * Runs on the client to play the floating-item activation animation for a stack that the server
 * sent.
 */
package top.quaravia.infinitytotem.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

public class ClientPacketHandler {

    public static void showFloatingItem(ItemStack stack) {
        var mc = Minecraft.getInstance();
        if (mc.gameRenderer != null) {
            mc.gameRenderer.displayItemActivation(stack);
        }
    }
}
