/*
 * Keeps a persistent set of paused player names in the overworld's data storage, shared by the
 * commands and the damage handler. Names are lowercased on every read and write, so lookups ignore
 * case. A change marks the data dirty so that it is written when the world saves.
 */
package top.quaravia.infinitytotem.state;

import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class InfinityTotemSavedData extends SavedData {

    /**
     * Loading fills a new instance from a list of names, and saving writes the names sorted, so
     * the output order is stable even though the set is a HashSet.
     */
    private static final Codec<InfinityTotemSavedData> CODEC = Codec.STRING.listOf().xmap(
            names -> {
                var data = new InfinityTotemSavedData();
                data.pausedPlayers.addAll(names);
                return data;
            },
            data -> data.pausedPlayers.stream().sorted().toList()
    );

    public static final SavedDataType<InfinityTotemSavedData> TYPE = new SavedDataType<>(
            "infinitytotem",
            InfinityTotemSavedData::new,
            CODEC,
            null
    );

    private final Set<String> pausedPlayers = new HashSet<>();

    /**
     * Creates an empty instance when none is stored, and throws when the overworld is not loaded.
     */
    public static InfinityTotemSavedData get(MinecraftServer server) {
        ServerLevel level = server.getLevel(Level.OVERWORLD);
        if (level == null) {
            throw new IllegalStateException("Overworld not available");
        }
        return level.getDataStorage().computeIfAbsent(TYPE);
    }

    public boolean isPaused(String playerName) {
        return pausedPlayers.contains(normalize(playerName));
    }

    public boolean pausePlayer(String playerName) {
        // add returns false for a name that is already present, so no save is scheduled.
        boolean changed = pausedPlayers.add(normalize(playerName));
        if (changed) {
            this.setDirty();
        }
        return changed;
    }

    public boolean resumePlayer(String playerName) {
        boolean changed = pausedPlayers.remove(normalize(playerName));
        if (changed) {
            this.setDirty();
        }
        return changed;
    }

    private static String normalize(String value) {
        // Locale.ROOT keeps lowercasing the same on every system locale; for example, STEVE and
        // Steve both become steve.
        return value.toLowerCase(Locale.ROOT);
    }
}
