// Stand-in for Minecraft's AbstractArrow: owner, pickup mode and the block-hit hook, no flight.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public abstract class AbstractArrow extends Projectile {

    public Pickup pickup = Pickup.DISALLOWED;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupStack, ItemStack weapon) {
        this(type, level);
        setOwner(owner);
        // Places the arrow at the owner's feet; Minecraft starts it just below the owner's eyes.
        setPos(owner.getX(), owner.getY(), owner.getZ());
        if (owner instanceof Player) {
            pickup = Pickup.ALLOWED;
        }
    }

    protected abstract ItemStack getDefaultPickupItem();

    // The flight ends at the hit block.
    protected void onHitBlock(BlockHitResult hitResult) {
        BlockPos pos = hitResult.getBlockPos();
        // Only moves the arrow to the centre of the hit block; Minecraft's version also lodges it
        // and plays its hit sound.
        setPos(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5);
    }

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
