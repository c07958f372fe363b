package dev.welvotra.rope;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import lombok.experimental.UtilityClass;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Registers shared rope content through Architectury and binds it to {@link RopeContent}.
 */
@UtilityClass
public class ArchitecturyRopeRegistration {

    /**
     * All three registers share the mod id, so every entry lands under the same namespace.
     */
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Rope.MOD_ID, RopeRegistryKeys.BLOCK);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Rope.MOD_ID, RopeRegistryKeys.ITEM);
    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Rope.MOD_ID, RopeRegistryKeys.ENTITY_TYPE);

    /**
     * The common rope block backing the rope item.
     */
    private static final RegistrySupplier<Block> ROPE_BLOCK =
            BLOCKS.register(Rope.ROPE_ID, () -> new RopeBlock(RopeProperties.createAndGetBlockProperties()));

    /**
     * The item uses the same registry name as the block.
     */
    public static final RegistrySupplier<Item> ROPE_ITEM =
            ITEMS.register(Rope.ROPE_ID, () -> new RopeItem(ROPE_BLOCK.get(), RopeProperties.createAndGetItemProperties()));

    /**
     * The bolt item and bolt entity share one registry path; they live in different registries, so
     * the names do not clash.
     */
    public static final RegistrySupplier<Item> ROPE_BOLT_ITEM =
            ITEMS.register(Rope.ROPE_BOLT_ID, () -> new RopeBoltItem(RopeProperties.createAndGetBoltItemProperties()));

    public static final RegistrySupplier<EntityType<RopeBoltEntity>> ROPE_BOLT_ENTITY =
            ENTITY_TYPES.register(Rope.ROPE_BOLT_ID, RopeBoltEntityType::createAndGetEntityType);

    /**
     * Binds the rope content to the shared content holder, then registers it.
     */
    public static void registerContent() {
        // Binding comes first so the suppliers are in RopeContent before any registry entry can be
        // built or used. The suppliers are bound, not their values, because the entries do not
        // exist until the registers run.
        RopeContent.bindRegisteredContent(ROPE_BLOCK, ROPE_BOLT_ITEM, ROPE_BOLT_ENTITY);
        // Blocks register before items because the rope item's factory calls ROPE_BLOCK.get().
        BLOCKS.register();
        ITEMS.register();
        ENTITY_TYPES.register();
    }

}
