/*
 * Client entry point, limited to the client environment by @Environment, whose onInitializeClient
 * does no setup.
 */
package top.quaravia.infinitytotem.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ExampleModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Client-side initialization (currently empty)
    }
}
