/*
 * Entry point of the mod; its constructor registers the network message before any packet can be
 * sent.
 */
package top.quaravia.infinitytotem;

import net.minecraftforge.fml.common.Mod;

import top.quaravia.infinitytotem.network.InfinityTotemNetwork;

@Mod(InfinityTotem.MODID)
public class InfinityTotem {

    public static final String MODID = "infinitytotem";

    public InfinityTotem() {
        InfinityTotemNetwork.init();
    }
}
