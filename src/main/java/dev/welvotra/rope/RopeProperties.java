package dev.welvotra.rope;

import lombok.experimental.UtilityClass;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Centralizes reusable rope registry properties for both blocks and items.
 */
@UtilityClass
public class RopeProperties {

    /**
     * Each id set here must match the registry path used in ArchitecturyRopeRegistration, or
     * registration fails.
     */
    private static final Identifier ROPE_IDENTIFIER = Identifier.fromNamespaceAndPath(Rope.MOD_ID, Rope.ROPE_ID);
    private static final Identifier ROPE_BOLT_IDENTIFIER = Identifier.fromNamespaceAndPath(Rope.MOD_ID, Rope.ROPE_BOLT_ID);

    /**
     * Creates shared rope block properties.
     *
     * @return block properties used for registry construction
     */
    public static BlockBehaviour.Properties createAndGetBlockProperties() {
        // No collision lets entities pass through the rope, and no occlusion keeps neighboring
        // faces rendered.
        return BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, ROPE_IDENTIFIER))
                .mapColor(MapColor.WOOL)
                .strength(0.2F)
                .sound(SoundType.SCAFFOLDING)
                .noCollision()
                .noOcclusion();
    }

    /**
     * Creates shared rope item properties with the block description prefix and stack size.
     *
     * @return item properties used for registry construction
     */
    public static Item.Properties createAndGetItemProperties() {
        // The stack size is tied to ROPE_ITEMS_PER_FULL_STACK, so a full held stack equals the
        // creative sneak length.
        return new Item.Properties()
                .setId(ResourceKey.create(Registries.ITEM, ROPE_IDENTIFIER))
                .useBlockDescriptionPrefix()
                .stacksTo(RopeColumnRules.ROPE_ITEMS_PER_FULL_STACK);
    }

    /**
     * Creates shared rope bolt item properties.
     *
     * @return item properties used for registry construction
     */
    public static Item.Properties createAndGetBoltItemProperties() {
        // Without the block prefix, the bolt uses the plain item translation key.
        return new Item.Properties()
                .setId(ResourceKey.create(Registries.ITEM, ROPE_BOLT_IDENTIFIER))
                .stacksTo(RopeColumnRules.ROPE_ITEMS_PER_FULL_STACK);
    }

}
