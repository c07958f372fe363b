package dev.welvotra.rope;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Platform review around whole-column rope placement.
 */
public interface RopeColumnPlacementReview {

    /**
     * Runs the placement action when the column is allowed.
     *
     * @param level        level where segments will be placed
     * @param player       acting player
     * @param positions    candidate segment positions
     * @param placeColumn  writes all candidate segments when allowed
     * @return whether placement was allowed
     */
    boolean placeColumnAndGetAllowed(Level level, Player player, List<BlockPos> positions, Runnable placeColumn);

}
