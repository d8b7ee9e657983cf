/*
 * Client-side setup that listens for the floating-item payload from the server and passes the item
 * stack it carries to the client's field_1773 object, unless that object is null.
 */
package top.quaravia.infinitytotem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

import top.quaravia.infinitytotem.network.ShowFloatingItemPayload;

@Environment(EnvType.CLIENT)
public class InfinityTotemClient implements ClientModInitializer {
   public void onInitializeClient() {
      ClientPlayNetworking.registerGlobalReceiver(ShowFloatingItemPayload.ID, (payload, context) -> {
         // execute moves the work off the networking callback and onto the client's own thread
         // before field_1773 is read.
         context.client().execute(() -> {
            if (context.client().field_1773 != null) {
               context.client().field_1773.method_3189(payload.stack());
            }

         });
      });
   }
}
