/*
 * Defines the rope bolt projectile. It is built as an arrow, takes its entity type and pickup item
 * from RopeContent, and hands block impacts to RopeBoltImpact, so bindRegisteredContent must run
 * before any bolt is made.
 */
package dev.welvotra.rope;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A bolt that embeds into terrain and deploys rope below its anchor point.
 */
public final class RopeBoltEntity extends AbstractArrow {

    public RopeBoltEntity(EntityType<? extends RopeBoltEntity> entityType, Level level) {
        super(entityType, level);
    }

    public RopeBoltEntity(Level level, LivingEntity shooter, ItemStack firedAs, ItemStack weapon) {
        super(RopeContent.getRopeBoltEntityType(), shooter, level, firedAs, weapon);
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return new ItemStack(RopeContent.getRopeBoltItem());
    }

    @Override
    protected void onHitBlock(BlockHitResult hitResult) {
        // The superclass handles the hit first; landBolt then may lay rope, drop a bolt item and
        // discard this entity.
        super.onHitBlock(hitResult);
        // Only pickup mode ALLOWED counts as recoverable; any other mode gets no drop and lays
        // rope only for an instabuild shooter.
        RopeBoltImpact.landBolt(this, hitResult, pickup == AbstractArrow.Pickup.ALLOWED);
    }

}
