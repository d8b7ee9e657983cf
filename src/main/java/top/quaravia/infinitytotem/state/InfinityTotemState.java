/*
 * Per-server set of paused player names, kept in the overworld's saved data under "infinitetotem"
 * and saved as a list of strings. Each name is lowercased with the root locale on load, lookup,
 * pause and resume, so matching ignores case.
 */
package top.quaravia.infinitytotem.state;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_3218;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

public class InfinityTotemState extends class_18 {
   private static final String KEY = "PausedPlayers";
   private final Set<String> pausedPlayers = new HashSet<>();
   public static final class_18.class_8645<InfinityTotemState> TYPE = new class_18.class_8645<>(InfinityTotemState::new, InfinityTotemState::fromNbt, null);

   public static InfinityTotemState get(MinecraftServer server) {
      class_3218 overworld = server.method_30002();
      return overworld.method_17983().method_17924(TYPE, "infinitetotem");
   }

   public static InfinityTotemState fromNbt(class_2487 nbt, class_7225.class_7874 lookup) {
      InfinityTotemState state = new InfinityTotemState();
      // Type 8 is the NBT string tag type, which the code expects for each entry.
      class_2499 list = nbt.method_10554(KEY, 8);

      for(int i = 0; i < list.size(); ++i) {
         state.pausedPlayers.add(normalize(list.method_10608(i)));
      }

      return state;
   }

   public boolean isPaused(String name) {
      return this.pausedPlayers.contains(normalize(name));
   }

   public boolean pausePlayer(String name) {
      // Set.add returns false for a name already present after lowercasing, as when "Steve" is
      // paused while "steve" is stored, so nothing is marked for saving.
      boolean changed = this.pausedPlayers.add(normalize(name));
      if (changed) {
         this.method_80();
      }

      return changed;
   }

   public boolean resumePlayer(String name) {
      // In the same way, remove returns false for a name that is not present, and the caller gets
      // false.
      boolean changed = this.pausedPlayers.remove(normalize(name));
      if (changed) {
         this.method_80();
      }

      return changed;
   }

   public class_2487 method_75(class_2487 nbt, class_7225.class_7874 lookup) {
      class_2499 list = new class_2499();
      // Entries are written in HashSet iteration order, so the saved order is unspecified.
      for(String name : this.pausedPlayers) {
         list.add(class_2519.method_23256(name));
      }

      nbt.method_10566(KEY, list);
      return nbt;
   }

   private static String normalize(String name) {
      return name.toLowerCase(Locale.ROOT);
   }
}
