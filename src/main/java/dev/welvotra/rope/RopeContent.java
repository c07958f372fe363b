package dev.welvotra.rope;

import java.util.function.Supplier;

import lombok.experimental.UtilityClass;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Shared holder for the registered rope content.
 */
@UtilityClass
public class RopeContent {

    /**
     * These are null until bindRegisteredContent runs, so the getters throw if called before
     * registration.
     */
    private static Supplier<Block> ropeBlockSupplier;
    private static Supplier<Item> ropeBoltItemSupplier;
    private static Supplier<EntityType<RopeBoltEntity>> ropeBoltEntityTypeSupplier;

    /**
     * Binds loader-specific content suppliers to shared logic.
     *
     * @param ropeBlock        supplier for the registered rope block
     * @param ropeBoltItem     supplier for the registered rope bolt item
     * @param ropeBoltEntityType supplier for the registered rope bolt entity type
     */
    public static void bindRegisteredContent(Supplier<Block> ropeBlock, Supplier<Item> ropeBoltItem, Supplier<EntityType<RopeBoltEntity>> ropeBoltEntityType) {
        ropeBlockSupplier = ropeBlock;
        ropeBoltItemSupplier = ropeBoltItem;
        ropeBoltEntityTypeSupplier = ropeBoltEntityType;
    }

    /**
     * Gets the rope block.
     *
     * @return the registered rope block
     */
    public static Block getRopeBlock() {
        return ropeBlockSupplier.get();
    }

    /**
     * Gets the rope bolt item.
     *
     * @return the registered rope bolt item
     */
    public static Item getRopeBoltItem() {
        return ropeBoltItemSupplier.get();
    }

    /**
     * Gets the rope bolt entity type.
     *
     * @return the registered rope bolt entity type
     */
    public static EntityType<RopeBoltEntity> getRopeBoltEntityType() {
        return ropeBoltEntityTypeSupplier.get();
    }

}
