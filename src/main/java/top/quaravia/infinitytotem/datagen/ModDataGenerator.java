package top.quaravia.infinitytotem.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class ModDataGenerator implements DataGeneratorEntrypoint {
    /**
     * Only Fabric's data generation run calls this, never normal play.
     */
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // Create data pack for the mod
        fabricDataGenerator.createPack();

        // No data providers are registered, so the data pack will be empty
    }
}
