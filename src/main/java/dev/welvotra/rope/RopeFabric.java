/*
 * Fabric entry point that registers the shared rope content through Architectury, adds the rope
 * items to the ingredients tab and logs once done.
 */
package dev.welvotra.rope;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Initializes Architectury-registered rope content on Fabric.
 */
public final class RopeFabric implements ModInitializer {

    private static final Logger LOGGER = LoggerFactory.getLogger(Rope.MOD_ID);

    @Override
    public void onInitialize() {
        // Also binds RopeContent, which the shared bolt logic reads.
        ArchitecturyRopeRegistration.registerContent();
        FabricCreativeTab.prependRopeToIngredientsTab();

        LOGGER.info("Initialized {} on Fabric", Rope.MOD_ID);
    }

}
