// Stand-in for Forge PacketDistributor.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public enum PacketDistributor {
	PLAYER;

	/**
	 * Returns the player, not a Forge PacketTarget.
	 */
	public ServerPlayer with(ServerPlayer player) {
		return player;
	}
}
