package dev.welvotra.rope;

import lombok.experimental.UtilityClass;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Deploys a rope bolt as a downward rope column, consuming carried rope when the shooter is not in
 * creative mode.
 */
@UtilityClass
public class RopeBoltDeployment {

    /**
     * Places as much rope as fits below the anchor and reports how much was laid.
     *
     * @param level      level where the anchor already exists
     * @param anchorPos  block the bolt embedded into
     * @param shooter    player who fired the bolt
     * @param ropeBlock  registered rope block to place
     * @return number of rope segments placed
     */
    public static int deployColumnUnderAnchorAndGetLength(Level level, BlockPos anchorPos, Player shooter, Block ropeBlock) {
        // Only the server places rope and spends inventory; the client always reports zero.
        if (level.isClientSide()) {
            return 0;
        }

        BlockPos startPos = resolveStartPosOrNull(level, anchorPos, ropeBlock);
        if (startPos == null) {
            return 0;
        }

        // Creative-style instabuild skips the inventory count when setting the limit and never
        // spends rope.
        boolean hasInfiniteMaterials = shooter.getAbilities().instabuild;
        // The limit is the carried rope capped at one full stack. For example, 100 carried rope
        // gives a limit of 64, and 10 carried gives 10.
        int limit = RopeColumnRules.getDeployableLength(hasInfiniteMaterials, getCarriedRopeCount(shooter, ropeBlock));
        int placed = RopeColumnPlacement.placeColumnDownwardAndGetLength(level, startPos, shooter, ropeBlock, limit);

        // Only the segments actually placed are spent, which can be fewer than the limit when the
        // column is blocked early.
        if (placed > 0 && !hasInfiniteMaterials) {
            spendCarriedRope(shooter, ropeBlock, placed);
        }

        return placed;
    }

    /**
     * Returns null when rope cannot hang here, that is when the anchor is neither rope nor has a
     * sturdy bottom face.
     */
    private static BlockPos resolveStartPosOrNull(Level level, BlockPos anchorPos, Block ropeBlock) {
        BlockState anchorState = level.getBlockState(anchorPos);
        // Hitting existing rope extends the column below it, even though rope has no sturdy face
        // of its own.
        if (anchorState.is(ropeBlock)) {
            return anchorPos.below();
        }

        return anchorState.isFaceSturdy(level, anchorPos, Direction.DOWN) ? anchorPos.below() : null;
    }

    private static int getCarriedRopeCount(Player shooter, Block ropeBlock) {
        Item ropeItem = ropeBlock.asItem();
        Inventory inventory = shooter.getInventory();
        int carried = 0;

        // Every inventory slot is counted, not only the hotbar.
        for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
            ItemStack stack = inventory.getItem(slot);
            if (stack.getItem() == ropeItem) {
                carried += stack.getCount();
            }
        }

        return carried;
    }

    private static void spendCarriedRope(Player shooter, Block ropeBlock, int count) {
        Item ropeItem = ropeBlock.asItem();
        Inventory inventory = shooter.getInventory();
        int remaining = count;

        // The loop stops as soon as the count is met. It goes slot by slot in index order, so
        // earlier stacks are drained first.
        for (int slot = 0; slot < inventory.getContainerSize() && remaining > 0; slot++) {
            ItemStack stack = inventory.getItem(slot);
            if (stack.getItem() == ropeItem) {
                int taken = Math.min(remaining, stack.getCount());
                stack.shrink(taken);
                remaining -= taken;
            }
        }
    }

}
