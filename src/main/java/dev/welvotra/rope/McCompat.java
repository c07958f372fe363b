package dev.welvotra.rope;

import lombok.experimental.UtilityClass;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Bridges Minecraft API differences kept out of cross-platform domain types.
 */
@UtilityClass
public class McCompat {

    /**
     * Checks whether a block state can be replaced.
     *
     * @param blockState state to check
     * @return whether the state counts as replaceable on the current Minecraft version
     */
    @SuppressWarnings("deprecation")
    public static boolean isReplaceable(BlockState blockState) {
        // The deprecation warning is suppressed here so the rest of the code calls this one
        // wrapper instead.
        return blockState.canBeReplaced();
    }

    /**
     * Returns the success result for the side the interaction ran on.
     *
     * @param level level the interaction happened in
     * @return the sided success result matching the Minecraft version
     */
    public static InteractionResult getSidedSuccessResult(Level level) {
        // The client gets SUCCESS and the server gets SUCCESS_SERVER, so each side reports the
        // result meant for it.
        return level.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER;
    }

    /**
     * Reads the level an entity is in.
     *
     * @param entity entity to read the level from
     * @return the entity's current level
     */
    @SuppressWarnings("deprecation")
    public static Level getLevel(Entity entity) {
        return entity.level();
    }

}
