/*
 * Record that carries one item stack from server to client under the ID
 * infinitytotem:show_floating_item, encoded with the item stack codec through the record's
 * accessor and constructor.
 */
package top.quaravia.infinitytotem.network;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ShowFloatingItemPayload(class_1799 stack) implements class_8710 {
   public static final class_8710.class_9154<ShowFloatingItemPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("infinitytotem", "show_floating_item"));
   public static final class_9139<class_9129, ShowFloatingItemPayload> CODEC = class_9139.method_56434(class_1799.field_48349, ShowFloatingItemPayload::stack, ShowFloatingItemPayload::new);

   /**
    * Returns the same ID the client receiver registers under, which links this payload to that
    * handler.
    */
   public class_8710.class_9154<? extends class_8710> method_56479() {
      return ID;
   }
}
