// Stand-in for Forge ChannelBuilder.
package net.minecraftforge.network;

import net.minecraft.resources.ResourceLocation;

public class ChannelBuilder {
	/**
	 * Ignores the name; Forge registers the channel under it.
	 */
	public static ChannelBuilder named(ResourceLocation name) {
		return new ChannelBuilder();
	}

	public ChannelBuilder networkProtocolVersion(int version) {
		return this;
	}

	public ChannelBuilder optional() {
		return this;
	}

	public SimpleChannel simpleChannel() {
		return new SimpleChannel();
	}
}
