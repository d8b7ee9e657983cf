/*
 * Carries one item stack from the server to a client and starts the floating-item animation there.
 */
package top.quaravia.infinitytotem.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.network.CustomPayloadEvent;

import top.quaravia.infinitytotem.client.ClientPacketHandler;

public record ShowFloatingItemPacket(ItemStack stack) {

    /**
     * Writes the stack with the vanilla item stream codec, and decode reads it back with the same
     * codec.
     */
    public static void encode(ShowFloatingItemPacket message, RegistryFriendlyByteBuf buffer) {
        ItemStack.STREAM_CODEC.encode(buffer, message.stack);
    }

    public static ShowFloatingItemPacket decode(RegistryFriendlyByteBuf buffer) {
        return new ShowFloatingItemPacket(ItemStack.STREAM_CODEC.decode(buffer));
    }

    public static void handle(ShowFloatingItemPacket message, CustomPayloadEvent.Context context) {
        // The animation call is queued as work on the client.
        context.enqueueWork(() -> ClientPacketHandler.showFloatingItem(message.stack()));
        context.setPacketHandled(true);
    }
}
