// Stand-in for Fabric API FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public class FabricDataGenerator {
	public final List<List<Object>> packs = new ArrayList<>();

	/**
	 * Packs here are plain lists, not pack objects.
	 */
	public List<Object> createPack() {
		List<Object> pack = new ArrayList<>();
		packs.add(pack);
		return pack;
	}
}
