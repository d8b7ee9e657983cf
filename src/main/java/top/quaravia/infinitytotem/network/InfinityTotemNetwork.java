/*
 * Holds the mod's single network channel and sends the floating-item message from the server to
 * one client. init must run before sendFloatingItem because it registers that message on the
 * channel.
 */
package top.quaravia.infinitytotem.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

import top.quaravia.infinitytotem.InfinityTotem;

public final class InfinityTotemNetwork {

    /**
     * The channel is optional, so a connection does not require the other side to have it; it uses
     * protocol version 1.
     */
    private static final SimpleChannel CHANNEL = ChannelBuilder.named(
                    ResourceLocation.fromNamespaceAndPath(InfinityTotem.MODID, "main")
            )
            .networkProtocolVersion(1)
            .optional()
            .simpleChannel();

    private InfinityTotemNetwork() {
    }

    public static void init() {
        // The message uses id 0, goes from server to client only, and its handler runs on the
        // client's main thread.
        CHANNEL.messageBuilder(ShowFloatingItemPacket.class, 0, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(ShowFloatingItemPacket::encode)
                .decoder(ShowFloatingItemPacket::decode)
                .consumerMainThread(ShowFloatingItemPacket::handle)
                .add();
    }

    public static void sendFloatingItem(ServerPlayer player, ItemStack stack) {
        CHANNEL.send(new ShowFloatingItemPacket(stack), PacketDistributor.PLAYER.with(player));
    }
}
