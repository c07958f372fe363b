// Stand-in for Minecraft's BlockState: a block's one state, asking its block and properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;

public final class BlockState {

    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public boolean is(Block other) {
        return block == other;
    }

    public boolean isFaceSturdy(LevelReader level, BlockPos pos, Direction direction) {
        // Any block with collision counts as sturdy on every face here; Minecraft checks that face
        // of the block's shape.
        return block.properties.hasCollision;
    }

    public boolean canBeReplaced() {
        return block.properties.replaceable;
    }

    public boolean canSurvive(LevelReader level, BlockPos pos) {
        return block.canSurvive(this, level, pos);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
        return block.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
    }

    public SoundType getSoundType() {
        return block.properties.soundType;
    }

    @Override
    public String toString() {
        return block.toString();
    }
}
