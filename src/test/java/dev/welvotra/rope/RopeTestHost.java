package dev.welvotra.rope;

import dev.welvotra.rope.client.RopeFabricClient;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Loads the mod once per JVM, as Fabric Loader does, and sets the scenes of the tests.
 */
public final class RopeTestHost {

    public static final BlockPos STONE_POS = new BlockPos(0, 64, 0);

    /**
     * Guarded and synchronized so repeated or concurrent calls from several test classes run the
     * entrypoints only once.
     */
    private static boolean loaded;

    /** Runs the main and client entrypoints, once per JVM. */
    public static synchronized void load() {
        if (!loaded) {
            // Main first, then client, in the same order RopeExample follows.
            new RopeFabric().onInitialize();
            new RopeFabricClient().onInitializeClient();
            loaded = true;
        }
    }

    /**
     * Resolves through the block each call; valid only after load().
     */
    public static Item ropeItem() {
        return RopeContent.getRopeBlock().asItem();
    }

    /** A level with one stone block at STONE_POS and air around it. */
    public static Level levelWithStone(boolean clientSide) {
        Level level = new Level(clientSide);
        level.setBlock(STONE_POS, Blocks.STONE.defaultBlockState(), 3);
        return level;
    }

    /** A player whose main hand holds the given count of rope (none for 0). */
    public static Player playerHoldingRope(Level level, int count) {
        Player player = new Player(level);
        // A count of 0 gives ItemStack.EMPTY, not a zero-count stack.
        player.getInventory().setItem(0, count == 0 ? ItemStack.EMPTY : new ItemStack(ropeItem(), count));
        return player;
    }

    /**
     * Counts contiguous rope starting one below pos; 0 when that block is not rope, and a gap ends
     * the count.
     */
    public static int ropeBelow(Level level, BlockPos pos) {
        int length = 0;
        while (level.getBlockState(pos.below(length + 1)).is(RopeContent.getRopeBlock())) {
            length++;
        }
        return length;
    }

    /** The player uses the stack in the main hand on the block at pos. */
    public static InteractionResult useRope(Level level, Player player, BlockPos pos) {
        // The context uses the main-hand stack itself, so spent or refunded counts show in the
        // player's hand.
        return ropeItem().useOn(new UseOnContext(level, player, player.getMainHandItem(), pos));
    }

    /** A bow fires a rope bolt from the player; the bolt's pickup is set as the bow leaves it. */
    public static RopeBoltEntity fireBolt(Level level, Player player) {
        return (RopeBoltEntity) ((ArrowItem) RopeContent.getRopeBoltItem()).createArrow(level, new ItemStack(RopeContent.getRopeBoltItem()), player, ItemStack.EMPTY);
    }

    /** The bolt's flight ends against the block at pos. */
    public static void hit(RopeBoltEntity bolt, BlockPos pos) {
        bolt.onHitBlock(new BlockHitResult(pos));
    }
}
