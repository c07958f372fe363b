package dev.welvotra.rope;

import lombok.experimental.UtilityClass;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

/**
 * Builds the rope bolt entity type.
 */
@UtilityClass
public class RopeBoltEntityType {

    /**
     * The hitbox is a 0.5 by 0.5 block cube.
     */
    private static final float BOLT_HITBOX_SIZE = 0.5f;

    /**
     * Clients track the bolt within 4 chunks and receive updates every 20 ticks.
     */
    private static final int CLIENT_TRACKING_RANGE_CHUNKS = 4;
    private static final int UPDATE_INTERVAL_TICKS = 20;

    /**
     * Creates and returns the entity type for rope bolts.
     *
     * @return the built entity type used by {@link RopeBoltEntity} instances
     */
    public static EntityType<RopeBoltEntity> createAndGetEntityType() {
        // The build key must match the path the bolt is registered under in
        // ArchitecturyRopeRegistration.
        return EntityType.Builder.<RopeBoltEntity>of(RopeBoltEntity::new, MobCategory.MISC)
                .sized(BOLT_HITBOX_SIZE, BOLT_HITBOX_SIZE)
                .clientTrackingRange(CLIENT_TRACKING_RANGE_CHUNKS)
                .updateInterval(UPDATE_INTERVAL_TICKS)
                .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(Rope.MOD_ID, Rope.ROPE_BOLT_ID)));
    }

}
