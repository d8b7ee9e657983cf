/*
 * Checks the infinitytotem mod in the Forge host: toggles that take any name and ignore case, a
 * lethal hit that the mod stops and answers with one held item, off hand first, and the damage and
 * players it leaves to the game.
 */
package top.quaravia.infinitytotem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static top.quaravia.infinitytotem.FabricTest.expect;

import host.Host;
import host.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ForgeTest {
    private Host host;

    @BeforeEach
    void start() throws Exception {
        host = Main.start("forge");
    }

    @Test
    void toggleIsKeptByAnyNameIgnoringCaseAcrossRestart() throws Exception {
        expect(host.step("/disable STEVE"), "Disabled InfinityTotem for STEVE\nresult: 1");
        // STEVE already covers Steve, so case is ignored and a repeat returns 0; Alex is accepted
        // though no such player is online.
        expect(host.step("/disable Steve"), "Already disabled\nresult: 0");
        expect(host.step("/disable Alex"), "result: 1");
        host.step("restart");
        // The pause survived the restart, and lowercase steve clears it.
        expect(host.step("/enable steve"), "Enabled InfinityTotem for steve\nresult: 1");
        expect(host.step("/enable Steve"), "Already enabled\nresult: 0");
        expect(host.step("/enable alex"), "result: 1");
        host.permission = 1;
        expect(host.step("/disable Steve"), "error: Unknown or incomplete command");
    }

    @Test
    void lethalHitIsCancelledAndUsesOneHeldItemOffHandFirst() throws Exception {
        host.forgeSteve.onFire = true;
        host.step("hold off stick 2");
        host.step("hold main apple 1");
        // A 5 hit on 20 health is not lethal: the mod does nothing, the fire stays, and no events
        // or floats are printed.
        assertEquals("> hurt 5\nSteve: health 15.0, off 2 stick, main 1 apple, effects [], on fire\n", host.step("hurt 5"));
        // 15 on the 15 left is lethal: health becomes 1, one off-hand stick is spent, 2 to 1, and
        // the fire is out; the float shows the stack's count before use.
        expect(host.step("hurt 15"), "health 1.0, off 1 stick, main 1 apple, effects [regeneration 2 45s, absorption 2 5s, "
                + "fire_resistance 1 40s]\nevents: [Steve status 35]\nclient floats: [2 stick]\n");
        // The 8 absorption hearts given above take the whole hit, so no item is spent.
        expect(host.step("hurt 8"), "health 1.0, off 1 stick, main 1 apple");
        // With the absorption used up, this 1 is lethal and spends the last stick; the next hit is
        // lethal too and spends the apple.
        host.step("hurt 1");
        expect(host.step("hurt 9"), "health 1.0, off empty, main empty", "client floats: [1 apple]");
    }

    @Test
    void pausedPlayerIsSavedOnlyByATotemAndVoidOrKillAlwaysKills() throws Exception {
        host.step("/disable Steve");
        host.step("hold main stick 1");
        expect(host.step("hurt 30"), "health 0.0, off empty, main 1 stick");
        host.step("restart");
        host.step("hold main stick 1");
        host.step("hold off totem_of_undying 1");
        // A real totem saves the paused player, and the client floats that totem.
        expect(host.step("hurt 30"), "health 1.0, off empty, main 1 stick", "client floats: [1 totem_of_undying]");
        host.step("/enable Steve");
        expect(host.step("hurt 30 void"), "health 0.0, off empty, main 1 stick");
        host.step("restart");
        host.step("hold off totem_of_undying 1");
        // Kill damage leaves even a real totem unused.
        expect(host.step("hurt 30 kill"), "health 0.0, off 1 totem_of_undying");
    }

    @Test
    void hitsOnCreativeAndSpectatorPlayersAreLeftToTheGame() throws Exception {
        host.step("hold main stick 1");
        host.forgeSteve.creative = true;
        // With creative set the mod stays out, the hit kills and the stick is kept.
        expect(host.step("hurt 30"), "health 0.0, off empty, main 1 stick");
        host.step("restart");
        host.step("hold main stick 1");
        host.forgeSteve.spectator = true;
        expect(host.step("hurt 30"), "health 0.0, off empty, main 1 stick");
    }
}
