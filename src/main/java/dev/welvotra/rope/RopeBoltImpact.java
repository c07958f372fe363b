package dev.welvotra.rope;

import lombok.experimental.UtilityClass;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Reaction to the moment a rope bolt stops against a block, written against {@link Projectile}.
 */
@UtilityClass
public class RopeBoltImpact {

    /**
     * Applies the bolt's embed behavior once it has stuck into terrain: deploy its column, drop the
     * bolt item when it is recoverable, and remove the bolt.
     *
     * @param bolt             the projectile that impacted
     * @param hitResult        where the bolt collided
     * @param boltIsRecoverable whether the bolt can be picked back up after landing
     */
    public static void landBolt(Projectile bolt, BlockHitResult hitResult, boolean boltIsRecoverable) {
        // Goes through McCompat so the deprecated level accessor is used in one place only.
        Level level = McCompat.getLevel(bolt);
        if (level.isClientSide()) {
            return;
        }

        // A bolt with no owner, or a non-player owner, never deploys rope but is still dropped and
        // removed.
        if (bolt.getOwner() instanceof Player shooter
                && RopeBoltRules.shouldDeployColumn(shooter.getAbilities().instabuild, boltIsRecoverable)) {
            RopeBoltDeployment.deployColumnUnderAnchorAndGetLength(level, hitResult.getBlockPos(), shooter, RopeContent.getRopeBlock());
        }

        if (boltIsRecoverable) {
            // The dropped item is a new single bolt at the bolt's position, not the stack it was
            // fired as.
            level.addFreshEntity(new ItemEntity(level, bolt.getX(), bolt.getY(), bolt.getZ(), new ItemStack(RopeContent.getRopeBoltItem())));
        }

        // The bolt is always discarded on the server, so it never stays stuck in the block.
        bolt.discard();
    }

}
