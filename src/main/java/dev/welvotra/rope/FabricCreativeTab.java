package dev.welvotra.rope;

import lombok.experimental.UtilityClass;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.world.item.CreativeModeTabs;

/**
 * Adds the shared rope items to the ingredients creative tab on Fabric.
 */
@UtilityClass
public class FabricCreativeTab {

    /**
     * Prepends rope items to the ingredients creative tab.
     */
    public static void prependRopeToIngredientsTab() {
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(output -> {
            // Each prepend goes to the front, so the item prepended last shows first: rope, then
            // rope bolt.
            output.prepend(ArchitecturyRopeRegistration.ROPE_BOLT_ITEM.get());
            output.prepend(ArchitecturyRopeRegistration.ROPE_ITEM.get());
        });
    }

}
