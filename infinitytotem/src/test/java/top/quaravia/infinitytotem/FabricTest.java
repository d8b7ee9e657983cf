/*
 * Checks the infinitytotem mod in the Fabric host: toggle commands that take only online player
 * names, one held item spent on a lethal hit, and a direct call to
 * InfinityTotemLogic.tryUseHeldItem whose outcome the client must receive. Each check reads the
 * text that Host.step or Host.report returns.
 */
package top.quaravia.infinitytotem;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.FabricLauncher;
import host.Host;
import host.Main;
import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import top.quaravia.infinitytotem.logic.InfinityTotemLogic;

class FabricTest {
    private Host host;

    @BeforeEach
    void start() throws Exception {
        host = Main.start("fabric");
    }

    /**
     * Package-visible so ForgeTest can import it; every piece must occur in the output, which is
     * also the failure message.
     */
    static void expect(String output, String... expected) {
        for (String text : expected) {
            assertTrue(output.contains(text), output);
        }
    }

    @Test
    void mixinsAreWovenWithoutError() {
        assertNull(FabricLauncher.weavingError);
    }

    @Test
    void toggleIsKeptPerOnlinePlayerAcrossRestart() throws Exception {
        expect(host.step("/disable Steve"), "feedback: Disabled InfinityTotem for Steve\nresult: 1");
        // A repeat still returns 1; only the feedback says it was already disabled.
        expect(host.step("/disable Steve"), "feedback: InfinityTotem is already disabled for Steve\nresult: 1");
        // Alex is not online, so the player argument finds no one.
        expect(host.step("/enable Alex"), "error: No player was found");
        host.step("restart");
        expect(host.step("/enable Steve"), "feedback: Enabled InfinityTotem for Steve");
        expect(host.step("/enable Steve"), "already enabled");
        host.permission = 1;
        expect(host.step("/disable Steve"), "error: Unknown or incomplete command");
    }

    @Test
    void lethalHitUsesOneHeldItemOffHandFirst() throws Exception {
        host.step("hold off stick 2");
        host.step("hold main apple 3");
        // The off-hand stick goes first, 2 to 1, leaving all 3 apples; the use is counted in stats
        // and the client floats the 1 stick left.
        expect(host.step("hurt 30"), "health 1.0, off 1 stick, main 3 apple, effects [regeneration 2 45s, absorption 2 5s, "
                + "fire_resistance 1 40s], stats {criterion used_totem:stick=1, used:stick=1}", "status 35",
                "client floats: [1 stick]");
        host.step("hurt 30");
        // The second hit spends the last stick and the third one apple, 3 to 2.
        expect(host.step("hurt 30"), "off empty, main 2 apple", "client floats: [2 apple]");
    }

    @Test
    void disabledPlayerIsSavedOnlyByATotemAndVoidOrKillAlwaysKills() throws Exception {
        host.step("/disable Steve");
        host.step("hold main stick 1");
        expect(host.step("hurt 30"), "health 0.0, off empty, main 1 stick");
        host.step("restart");
        host.step("hold main stick 1");
        host.step("hold off totem_of_undying 1");
        // Still disabled after the restart, so only the real totem saves him; the float shows the
        // main-hand stick, not the spent totem.
        expect(host.step("hurt 30"), "health 1.0, off empty, main 1 stick", "client floats: [1 stick]");
        host.step("/enable Steve");
        // Void damage kills even with the mod enabled and an item held.
        expect(host.step("hurt 30 void"), "health 0.0, off empty, main 1 stick");
        host.step("restart");
        host.step("hold off totem_of_undying 1");
        // Kill damage leaves even a real totem unused.
        expect(host.step("hurt 30 kill"), "health 0.0, off 1 totem_of_undying");
    }

    @Test
    void clientFloatsATotemWhenBothHandsAreEmpty() throws Exception {
        host.step("hold main stick 1");
        // Spending the only stick leaves both hands empty, so the client floats a totem instead.
        expect(host.step("hurt 30"), "health 1.0", "client floats: [1 totem_of_undying]");
    }

    @Test
    void payloadFromTryUseHeldItemReachesTheClientReceiver() throws Exception {
        host.step("hold main stick 1");
        // Cast through Object so that verifying this class loads no Minecraft class before the mixins apply.
        class_1309 steve = (class_1309) (Object) host.steve;
        // Called directly rather than through a step, so the outcome is read with report.
        assertTrue(InfinityTotemLogic.tryUseHeldItem(steve, new class_1282("minecraft:generic")));
        expect(host.report(), "health 1.0, off empty, main empty", "sound item.totem.use", "client floats: [1 totem_of_undying, 1 stick]");
        host.steve.method_31549().field_7477 = true;
        host.step("hold main stick 1");
        // With field_7477 of method_31549() set, the same call declines and returns false.
        assertFalse(InfinityTotemLogic.tryUseHeldItem(steve, new class_1282("minecraft:generic")));
    }

    @Test
    void datagenCreatesOneEmptyPack() throws Exception {
        // datagen runs the fabric-datagen entrypoints on a new generator; one pack with nothing in
        // it prints as [[]].
        expect(host.step("datagen"), "data packs: [[]]");
    }
}
