/*
 * Stores the set of player names for whom held-item rescue is paused, as one instance saved with
 * the server. get loads it through the state storage, using fromNbt for saved data or the
 * constructor when none exists. pausePlayer and resumePlayer change the set and call method_80
 * only on a real change. method_75 writes the set back as a string list.
 */
package top.quaravia.infinitetotem.state;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.server.MinecraftServer;

public class InfinityTotemState extends class_18 {
    private static final String STATE_ID = "infinitetotem";
    private static final String KEY_PAUSED_PLAYERS = "PausedPlayers";

    /**
     * Holds only lowercased names, because every read and write goes through normalize.
     */
    private final Set<String> pausedPlayers = new HashSet<>();

    public static InfinityTotemState get(MinecraftServer server) {
        // The state is always taken from method_30002's storage, so every caller shares one
        // instance under STATE_ID.
        return server.method_30002().method_17983().method_17924(
                InfinityTotemState::fromNbt,
                InfinityTotemState::new,
                STATE_ID
        );
    }

    public static InfinityTotemState fromNbt(class_2487 nbt) {
        InfinityTotemState state = new InfinityTotemState();
        // 8 is the NBT string tag type
        class_2499 paused = nbt.method_10554(KEY_PAUSED_PLAYERS, 8);
        for (int i = 0; i < paused.size(); i++) {
            // Names are also normalized on load, so saved entries in mixed case still match
            // lookups.
            state.pausedPlayers.add(normalize(paused.method_10608(i)));
        }
        return state;
    }

    public boolean isPaused(String playerName) {
        return pausedPlayers.contains(normalize(playerName));
    }

    public boolean pausePlayer(String playerName) {
        // Set.add returns false for a duplicate. For example, pausing Steve and then steve leaves
        // one entry, and the second call returns false without calling method_80.
        boolean changed = pausedPlayers.add(normalize(playerName));
        if (changed) {
            method_80();
        }
        return changed;
    }

    public boolean resumePlayer(String playerName) {
        boolean changed = pausedPlayers.remove(normalize(playerName));
        if (changed) {
            method_80();
        }
        return changed;
    }

    @Override
    public class_2487 method_75(class_2487 nbt) {
        class_2499 paused = new class_2499();
        // HashSet iteration order is unspecified, so the list order can differ between saves.
        for (String player : pausedPlayers) {
            paused.add(class_2519.method_23256(player));
        }
        nbt.method_10566(KEY_PAUSED_PLAYERS, paused);
        return nbt;
    }

    private static String normalize(String playerName) {
        // Locale.ROOT keeps the lowercasing independent of the server's default locale.
        return playerName.toLowerCase(Locale.ROOT);
    }
}
