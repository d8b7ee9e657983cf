/*
 * Keeps a per-player enabled flag, keyed by UUID, inside a class_18 object stored on the world
 * returned for class_1937.field_25179. Every player's flag is read from that one world, whatever
 * world the player is in. The static player helpers fetch the object through getData on each call,
 * then delegate to the UUID-based instance methods. load rebuilds the map from a "players" list of
 * uuid/enabled entries and method_75 writes the same shape, so the two must change together.
 */
package top.quaravia.infinitytotem.data;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4284;
import net.minecraft.class_7225;

public class PlayerToggleData extends class_18 {

    private static final String DATA_NAME = "infinity_totem_player_toggle";

    /**
     * Holds only players toggled at least once; anyone missing counts as enabled.
     */
    private final Map<UUID, Boolean> playerStates = new HashMap<>();

    public boolean isEnabled(UUID uuid) {
        // For example, a player that disable has never stored false for gets true.
        return playerStates.getOrDefault(uuid, true);
    }

    public void setEnabled(UUID uuid, boolean enabled) {
        playerStates.put(uuid, enabled);
        // method_80 runs after every put, even when the stored value did not change.
        method_80();
    }

    public static boolean isEnabled(class_3222 player) {
        return getData(player).isEnabled(player.method_5667());
    }

    public static void setEnabled(class_3222 player, boolean enabled) {
        getData(player).setEnabled(player.method_5667(), enabled);
    }

    private static PlayerToggleData getData(class_3222 player) {
        // Uses the server's world for class_1937.field_25179, not the player's own world, so one
        // map serves all players.
        class_3218 world = player.method_5682().method_3847(class_1937.field_25179);
        class_26 manager = world.method_17983();

        // Supplies the no-arg constructor and load as the two ways to produce an instance, both
        // under DATA_NAME.
        return manager.method_17924(
                new class_18.class_8645<>(PlayerToggleData::new, PlayerToggleData::load, class_4284.field_19212),
                DATA_NAME);
    }

    public static PlayerToggleData load(class_2487 tag, class_7225.class_7874 provider) {
        PlayerToggleData data = new PlayerToggleData();
        // The element type 10 must match the compound entries that method_75 writes.
        class_2499 list = tag.method_10554("players", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            // If a UUID appears twice, the last entry read wins because Map.put replaces the
            // earlier one.
            data.playerStates.put(entry.method_25926("uuid"), entry.method_10577("enabled"));
        }
        return data;
    }

    @Override
    public class_2487 method_75(class_2487 tag, class_7225.class_7874 provider) {
        class_2499 list = new class_2499();
        for (Map.Entry<UUID, Boolean> entry : playerStates.entrySet()) {
            class_2487 entryTag = new class_2487();
            entryTag.method_25927("uuid", entry.getKey());
            entryTag.method_10556("enabled", entry.getValue());
            list.add(entryTag);
        }
        // Replaces any existing "players" key in the given tag and returns that same tag.
        tag.method_10566("players", list);
        return tag;
    }
}
