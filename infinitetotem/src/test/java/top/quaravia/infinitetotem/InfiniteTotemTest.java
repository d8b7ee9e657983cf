/*
 * Drives the infinitetotem mod through the Fabric host and checks the text each Host.step returns:
 * console commands that pause or resume it per name, lethal hits with various held items, and
 * restarts that save the server and rebuild it from the same saved data.
 */
package top.quaravia.infinitetotem;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.FabricLauncher;
import host.Host;
import host.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class InfiniteTotemTest {
	private Host host;

	@BeforeEach
	void start() throws Exception {
		host = Main.start("fabric");
	}

	/**
	 * Each expected piece must occur somewhere in the output, in any order; the whole output is
	 * the failure message, so a mismatch shows the full transcript.
	 */
	private static void expect(String output, String... expected) {
		for (String text : expected) {
			assertTrue(output.contains(text), output);
		}
	}

	@Test
	void mixinIsWovenWithoutError() {
		assertNull(FabricLauncher.weavingError);
	}

	@Test
	void pausedSetTakesAnyNameIgnoringCaseAndIsKeptAcrossRestart() throws Exception {
		// Quotes let a name with a space through, and the name need not be an online player.
		expect(host.step("/disable \"Some Name\""), "Disabled InfinityTotem for Some Name.\nresult: 1");
		expect(host.step("/disable STEVE"), "已禁用 STEVE 的 InfinityTotem。\nDisabled InfinityTotem for STEVE.\nresult: 1");
		// Steve matches the STEVE paused above, so the set ignores case and a repeat returns 0.
		expect(host.step("/disable Steve"), "InfinityTotem is already disabled for Steve.\nresult: 0");
		host.step("restart");
		// Enabling succeeds with result 1, so Steve's pause was saved across the restart.
		expect(host.step("/enable steve"), "已启用 steve 的 InfinityTotem。\nEnabled InfinityTotem for steve.\nresult: 1");
		expect(host.step("/enable steve"), "InfinityTotem is already enabled for steve.\nresult: 0");
		expect(host.step("/enable \"some name\""), "result: 1");
		// At level 1 the console is not offered the command, so parsing fails as if it did not
		// exist.
		host.permission = 1;
		expect(host.step("/disable Steve"), "error: Unknown or incomplete command");
	}

	@Test
	void lethalHitUsesOneHeldItemAndTheClientFloatsIt() throws Exception {
		host.steve.onFire = true;
		host.step("hold off stick 2");
		host.step("hold main apple 1");
		// The off-hand stick is spent first, 2 to 1, and the apple stays; the client floats a
		// totem and the stick stack at its count before use. The report has no ', on fire' after
		// the effects, so the fire set above is out.
		expect(host.step("hurt 30"), "health 1.0, off 1 stick, main 1 apple, effects [regeneration 2 45s, absorption 2 5s, "
				+ "fire_resistance 1 40s]\nevents: [Steve status 35, Steve sound item.totem.use]\n"
				+ "client floats: [1 totem_of_undying, 2 stick]\n");
		host.step("hurt 30");
		// The second hit spent the last stick and this one spends the apple, leaving both hands
		// empty at health 1.
		expect(host.step("hurt 30"), "health 1.0, off empty, main empty", "client floats: [1 totem_of_undying, 1 apple]");
	}

	@Test
	void pausedPlayerIsSavedOnlyByATotemAndVoidOrKillAlwaysKills() throws Exception {
		host.step("/disable Steve");
		host.step("hold main stick 1");
		expect(host.step("hurt 30"), "health 0.0, off empty, main 1 stick");
		host.step("restart");
		host.step("hold main stick 1");
		host.step("hold off totem_of_undying 1");
		expect(host.step("hurt 30"), "health 1.0, off empty, main 1 stick", "client floats: [1 totem_of_undying, 1 totem_of_undying]");
		host.step("/enable Steve");
		expect(host.step("hurt 30 void"), "health 0.0, off empty, main 1 stick");
		host.step("restart");
		host.step("hold main stick 1");
		expect(host.step("hurt 30 kill"), "health 0.0, off empty, main 1 stick");
	}

	@Test
	void creativeAndSpectatorPlayersUseNothing() throws Exception {
		host.step("hold main stick 1");
		host.steve.method_31549().field_7477 = true;
		expect(host.step("hurt 30"), "health 0.0, off empty, main 1 stick");
		host.step("restart");
		host.step("hold main stick 1");
		host.steve.spectator = true;
		expect(host.step("hurt 30"), "health 0.0, off empty, main 1 stick");
	}
}
