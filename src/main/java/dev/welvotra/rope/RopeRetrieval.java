package dev.welvotra.rope;

import lombok.experimental.UtilityClass;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * Right-click on a rope block with an empty hand picks up the column: the
 * clicked block and every contiguous rope block below it on the same x/z are
 * destroyed, and the rope items are returned to the player's inventory.
 *
 * <p>The column is found downward only. The number of items returned is
 * decided by {@link RopeColumnRules#getRefundedItemCount}.
 *
 * <p>Blocks are only removed and items only given on the server; the result
 * for the use hook comes from {@link McCompat#getSidedSuccessResult}.
 */
@UtilityClass
public class RopeRetrieval {

  /**
   * If the player right-clicked an empty hand on this rope block, pick up the connected column
   * downward.
   *
   * @param level     The world.
   * @param clickedPos Rope block position.
   * @param player    The player.
   * @param ropeBlock Registered rope block type.
   * @return success / pass for the use hook.
   */
  public InteractionResult retrieveColumnWithEmptyHand(
          Level level, BlockPos clickedPos, Player player, Block ropeBlock
  ) {
    // Only an empty main hand triggers pickup, and players who may not build are refused, so their
    // clicks fall through to normal use handling.
    if (!player.getMainHandItem().isEmpty() || !player.mayBuild()) {
      return InteractionResult.PASS;
    }

    final int columnLength = getColumnLengthDownward(level, clickedPos, ropeBlock);
    // Zero happens when the clicked block is not the given rope type; the click then passes
    // instead of reporting success.
    if (columnLength <= 0) {
      return InteractionResult.PASS;
    }

    // The column is measured on both sides so the client returns the same result, but blocks,
    // items and sound only change on the server.
    if (!level.isClientSide()) {
      removeColumnDownward(level, clickedPos, columnLength);
      giveBackRope(
              player, ropeBlock,
              RopeColumnRules.getRefundedItemCount(player.getAbilities().instabuild, columnLength)
      );
      level.playSound(
              null, clickedPos, ropeBlock.defaultBlockState().getSoundType().getBreakSound(),
              SoundSource.BLOCKS, 1.0F, 1.0F
      );
    }

    // Reached on both sides after a non-empty column, so the client and server agree that the
    // click was consumed.
    return McCompat.getSidedSuccessResult(level);
  }

  /**
   * Counts contiguous rope blocks from {@code topPos} going downward.
   *
   * @param level      World.
   * @param topPos     Rope block coordinate to start counting from (inclusive).
   * @param ropeBlock  Rope block type.
   *
   * @return Number of consecutive rope blocks from {@code topPos} and downward.
   */
  private int getColumnLengthDownward(
          Level level, BlockPos topPos, Block ropeBlock
  ) {
    int columnLength = 0;
    // Stops at the first block below that is not rope; a clicked block of 3 rope over stone gives
    // 3.
    while (level.getBlockState(topPos.below(columnLength)).is(ropeBlock)) {
      ++columnLength;
    }
    return columnLength;
  }

  /**
   * Destroys {@code columnLength} contiguous rope blocks from {@code topPos} (inclusive)
   * downward, starting with the lowest one.
   *
   * @param level        World.
   * @param topPos       Topmost rope block of the connected downward column.
   * @param columnLength Number of blocks to remove.
   */
  private void removeColumnDownward(
          Level level, BlockPos topPos, int columnLength
  ) {
    // Removes from the lowest block up to the clicked one, so each removal happens while the
    // blocks above it are still in place.
    for (int offsetBelowTop = columnLength - 1; offsetBelowTop >= 0; --offsetBelowTop) {
      level.removeBlock(topPos.below(offsetBelowTop), false);
    }
  }

  /**
   * Gives {@code itemCount} rope items to the player, in stacks of at most 64.
   *
   * @param player      Recipient.
   * @param ropeBlock   Rope block type.
   * @param itemCount   Number of rope items.
   */
  private void giveBackRope(Player player, Block ropeBlock, int itemCount) {
    while (itemCount > 0) {
      // Caps each stack at 64, so 150 items arrive as 64, 64 and 22.
      final int stackSize = Math.min(itemCount, RopeColumnRules.ROPE_ITEMS_PER_FULL_STACK);
      itemCount -= stackSize;
      player.getInventory().placeItemBackInInventory(new ItemStack(ropeBlock, stackSize));
    }
  }
}
