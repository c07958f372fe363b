/*
 * Places rope as a downward column, starting below a clicked rope block or below a block whose
 * bottom face is sturdy. useOn picks that start cell, sizes the run with RopeColumnRules, lets
 * RopeColumnPlacement lay it, and then spends the laid count from the held stack unless the player
 * has instabuild.
 */
package dev.welvotra.rope;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The common rope item, derived from {@link BlockItem}.
 */
public final class RopeItem extends BlockItem {

    public RopeItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    /**
     * Places rope downward below the clicked rope or sturdy block face.
     */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPos startPos = resolveStartPos(context);

        if (startPos == null) {
            // With no valid start cell the use passes instead of failing.
            return InteractionResult.PASS;
        }

        Level level = context.getLevel();
        Player player = context.getPlayer();
        ItemStack stack = context.getItemInHand();
        boolean hasInfiniteMaterials = hasInfiniteMaterials(player);
        // Not sneaking gives 1; sneaking with 23 held gives up to 23, or 64 with instabuild.
        int limit = RopeColumnRules.getPlaceableLength(isSneaking(player), hasInfiniteMaterials, stack.getCount());

        int placed = RopeColumnPlacement.placeColumnDownwardAndGetLength(level, startPos, player, getBlock(), limit);
        // Zero when the player may not build, the first cell is blocked or unsupported, or the
        // review refuses.
        if (placed <= 0) {
            return InteractionResult.FAIL;
        }

        // On the client the placement returns the candidate count without placing, so items are
        // spent only on the server.
        if (!hasInfiniteMaterials && !level.isClientSide()) {
            stack.shrink(placed);
        }

        if (player != null) {
            player.awardStat(Stats.ITEM_USED.get(this));
        }

        return McCompat.getSidedSuccessResult(level);
    }

    private BlockPos resolveStartPos(UseOnContext context) {
        BlockPos clickedPos = context.getClickedPos();
        BlockState clickedState = context.getLevel().getBlockState(clickedPos);

        if (clickedState.is(getBlock())) {
            return clickedPos.below();
        }

        // Clicking rope continues below that segment; any other block needs a sturdy bottom face
        // for the rope to hang from.
        return clickedState.isFaceSturdy(context.getLevel(), clickedPos, Direction.DOWN) ? clickedPos.below() : null;
    }

    /**
     * A null player counts as not sneaking and without infinite materials, so it places one
     * segment and pays for it.
     */
    private boolean isSneaking(Player player) {
        return player != null && player.isShiftKeyDown();
    }

    private boolean hasInfiniteMaterials(Player player) {
        return player != null && player.getAbilities().instabuild;
    }

}
