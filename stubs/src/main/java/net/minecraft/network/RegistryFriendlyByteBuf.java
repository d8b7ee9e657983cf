// Stand-in for Minecraft RegistryFriendlyByteBuf.
package net.minecraft.network;

import net.minecraft.class_9129;

public class RegistryFriendlyByteBuf extends class_9129 {
}
