package dev.welvotra.rope;

import java.util.ArrayList;
import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Places rope segments as a contiguous downward column. The platform layer can review whole-column
 * placement through {@link #setReview}.
 */
@UtilityClass
public class RopeColumnPlacement {

    /**
     * Default review: places the column and always allows it.
     */
    private static RopeColumnPlacementReview review = (level, player, positions, placeColumn) -> {
        // Returning true after running the action means "placed". Custom reviews must run
        // placeColumn themselves when they allow the column.
        placeColumn.run();
        return true;
    };

    /**
     * Installs the platform's whole-column review.
     *
     * @param newReview review callback
     */
    public static void setReview(RopeColumnPlacementReview newReview) {
        // The review is a single static slot, so the last caller wins.
        review = newReview;
    }

    /**
     * Places as much rope as the shared rules allow and reports how much was laid.
     *
     * @param level     level where the first rope segment should be placed
     * @param startPos  first rope segment position
     * @param player    acting player, or {@code null} when there is no player
     * @param ropeBlock registered rope block to place
     * @param limit     maximum number of segments to place
     * @return number of rope segments placed, or {@code 0} when nothing was laid
     */
    public static int placeColumnDownwardAndGetLength(Level level, BlockPos startPos, Player player, Block ropeBlock, int limit) {
        // A null player skips the build-permission check entirely.
        if (player != null && !player.mayBuild()) {
            return 0;
        }

        BlockState ropeState = ropeBlock.defaultBlockState();
        List<BlockPos> positions = listPlaceablePositions(level, startPos, player, ropeState, limit);
        if (positions.isEmpty()) {
            return 0;
        }

        // On the client the count is predicted with no blocks written and no review or sound.
        if (level.isClientSide()) {
            return positions.size();
        }

        Runnable placeColumn = () -> placeSegments(level, positions, ropeState);
        // All or nothing: a veto places no segment and reports zero.
        if (!review.placeColumnAndGetAllowed(level, player, positions, placeColumn)) {
            return 0;
        }

        // The sound plays once at the bottom of the column, not once per segment.
        BlockPos lowestPos = positions.get(positions.size() - 1);
        level.playSound(null, lowestPos, ropeState.getSoundType().getPlaceSound(), SoundSource.BLOCKS, 1.0f, 1.0f);

        return positions.size();
    }

    private static List<BlockPos> listPlaceablePositions(Level level, BlockPos startPos, Player player, BlockState ropeState, int limit) {
        List<BlockPos> positions = new ArrayList<>();

        // Scanning stops at the first unusable block, so the column stays contiguous from
        // startPos. A limit of zero or less yields an empty list.
        for (int offset = 0; offset < limit; offset++) {
            BlockPos targetPos = startPos.below(offset);
            if (level.isOutsideBuildHeight(targetPos)
                    || !mayInteract(level, player, targetPos)
                    || !McCompat.isReplaceable(level.getBlockState(targetPos))
                    || !isSupported(level, ropeState, targetPos, offset)) {
                break;
            }

            positions.add(targetPos);
        }

        return positions;
    }

    private static boolean isSupported(Level level, BlockState ropeState, BlockPos targetPos, int offset) {
        // Only the top segment has to survive on its own; the segments below hang from the ones
        // above.
        return offset > 0 || ropeState.canSurvive(level, targetPos);
    }

    private static boolean mayInteract(Level level, Player player, BlockPos targetPos) {
        return player == null || level.mayInteract(player, targetPos);
    }

    private static void placeSegments(Level level, List<BlockPos> positions, BlockState ropeState) {
        for (BlockPos position : positions) {
            // UPDATE_ALL_IMMEDIATE is 1 (neighbor update), 2 (send to clients) and 8 (force rerender).
            level.setBlock(position, ropeState, Block.UPDATE_ALL_IMMEDIATE);
        }
    }

}
