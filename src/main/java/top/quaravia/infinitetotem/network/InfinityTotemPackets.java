/*
 * Defines the channel identifier, namespaced with MOD_ID, that the server logic and client
 * receiver share for the floating-item packet.
 */
package top.quaravia.infinitetotem.network;

import net.minecraft.class_2960;

import top.quaravia.infinitetotem.InfinityTotem;

public final class InfinityTotemPackets {
	public static final class_2960 SHOW_FLOATING_ITEM = new class_2960(InfinityTotem.MOD_ID, "show_floating_item");

	private InfinityTotemPackets() {
	}
}
