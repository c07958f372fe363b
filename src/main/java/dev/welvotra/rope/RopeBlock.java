package dev.welvotra.rope;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The common rope block, hanging below rope or a sturdy bottom face.
 */
public final class RopeBlock extends Block {

    public RopeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Rope survives below another rope segment or below a block with a sturdy bottom face.
     */
    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // These are the same anchors that RopeItem and RopeBoltDeployment accept.
        BlockPos abovePos = pos.above();
        BlockState aboveState = level.getBlockState(abovePos);
        // Accepting rope above lets a whole column hang from one anchor: each segment rests on the
        // one above, and only the top needs the sturdy face.
        return aboveState.is(this) || aboveState.isFaceSturdy(level, abovePos, Direction.DOWN);
    }

    /**
     * Picks up the rope column from here downward when used with an empty hand.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // RopeRulesTest shows this passes when the hand holds anything or the player may not
        // build, leaving the rope in place.
        return RopeRetrieval.retrieveColumnWithEmptyHand(level, pos, player, this);
    }

}
