/*
 * Exposes the vanilla block, item and entity type registry keys as constants that
 * ArchitecturyRopeRegistration passes to DeferredRegister.create.
 */
package dev.welvotra.rope;

import lombok.experimental.UtilityClass;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Shared registry keys for Architectury registration APIs.
 */
@UtilityClass
public class RopeRegistryKeys {
    /**
     * Each constant holds the very key object from Registries, so it matches the registry it
     * names.
     */
    public static final ResourceKey<Registry<Block>> BLOCK = Registries.BLOCK;
    public static final ResourceKey<Registry<Item>> ITEM = Registries.ITEM;
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = Registries.ENTITY_TYPE;
}
