// Example host, started by the README: loads the mods through their manifests (first argument: fabric or forge), then
// plays the other arguments as steps against a server with one online player, Steve, and his client.
package host;

public final class Main {
	public static void main(String[] args) throws Exception {
		Host host = start(args[0]);
		for (int i = 1; i < args.length; i++) {
			System.out.print(host.step(args[i]));
		}
	}

	/** Loads the mods before any Minecraft class, so that their mixins apply; Host is the first class that uses them. */
	public static Host start(String mode) throws Exception {
		if (mode.equals("forge")) {
			ForgeLauncher.launch();
		} else {
			FabricLauncher.launch();
		}
		return new Host(mode.equals("forge"));
	}
}
