/*
 * Pins down the edge cases of the rope jobs, each in a fresh level with a fresh player from
 * RopeTestHost. It covers creative play that spends and refunds nothing, a client-side level that
 * writes nothing, refused targets, columns cut short by a solid block or the bottom of the level,
 * pickups refused, refunds split into stacks of 64, the one-stack cap on a bolt, and bolts that
 * may not be recovered. pickUp sends an empty-hand use through the clicked block's state, as a
 * click would.
 */
package dev.welvotra.rope;

import static dev.welvotra.rope.RopeTestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The rules, branches and refusals that the rope jobs rest on.
 */
class RopeRulesTest {

    @BeforeAll
    static void load() {
        RopeTestHost.load();
    }

    private static InteractionResult pickUp(Level level, Player player, BlockPos pos) {
        return level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos));
    }

    @Test
    void creativePlacementAndPickupSpendAndRefundNothing() {
        Level level = levelWithStone(false);
        Player player = playerHoldingRope(level, 1);
        // instabuild turns on creative play: a sneak with a single rope still hangs a full
        // 64-segment column, and the held stack stays at 1.
        player.getAbilities().instabuild = true;
        player.setShiftKeyDown(true);
        useRope(level, player, STONE_POS);
        assertEquals(64, ropeBelow(level, STONE_POS));
        assertEquals(1, player.getMainHandItem().getCount());

        // The hand is emptied first because pickup needs an empty hand. In creative all 64
        // segments go and nothing comes back.
        player.getInventory().setItem(0, ItemStack.EMPTY);
        assertEquals(InteractionResult.SUCCESS_SERVER, pickUp(level, player, STONE_POS.below()));
        assertEquals(0, ropeBelow(level, STONE_POS));
        assertTrue(player.getMainHandItem().isEmpty());
    }

    @Test
    void clientPredictsTheCountAndWritesNothing() {
        Level level = levelWithStone(true);
        Player player = playerHoldingRope(level, 2);
        // A client-side level reports plain SUCCESS instead of SUCCESS_SERVER, and it changes
        // neither the blocks nor the held count.
        assertEquals(InteractionResult.SUCCESS, useRope(level, player, STONE_POS));
        assertEquals(0, ropeBelow(level, STONE_POS));
        assertEquals(2, player.getMainHandItem().getCount());
    }

    @Test
    void targetWithoutSturdyBottomPassesAndBlockedTargetFails() {
        Level level = levelWithStone(false);
        Player player = playerHoldingRope(level, 2);
        // The block above the stone is air, which has no sturdy bottom face, so the use passes
        // rather than fails.
        assertEquals(InteractionResult.PASS, useRope(level, player, STONE_POS.above()));

        // Stone directly below fills the spot where the first segment would go, so the use fails
        // and both rope stay in hand.
        level.setBlock(STONE_POS.below(), Blocks.STONE.defaultBlockState(), 3);
        assertEquals(InteractionResult.FAIL, useRope(level, player, STONE_POS));
        assertEquals(2, player.getMainHandItem().getCount());
    }

    @Test
    void columnStopsAtASolidBlockAndAtTheBuildLimit() {
        Level level = levelWithStone(false);
        // Stone at below(4) leaves three air blocks under the top stone, so a sneak with 10 places
        // 3 and keeps 7.
        level.setBlock(STONE_POS.below(4), Blocks.STONE.defaultBlockState(), 3);
        Player player = playerHoldingRope(level, 10);
        player.setShiftKeyDown(true);
        useRope(level, player, STONE_POS);
        assertEquals(3, ropeBelow(level, STONE_POS));
        assertEquals(7, player.getMainHandItem().getCount());

        // From y -62 the test expects room only at y -63 and -64, which gives 2 segments before
        // the column stops at the bottom of the level.
        BlockPos lowStone = new BlockPos(5, -62, 5);
        level.setBlock(lowStone, Blocks.STONE.defaultBlockState(), 3);
        useRope(level, player, lowStone);
        assertEquals(2, ropeBelow(level, lowStone));
    }

    @Test
    void fullHandOrNoRightToBuildLeavesRopeInPlace() {
        Level level = levelWithStone(false);
        Player player = playerHoldingRope(level, 2);
        useRope(level, player, STONE_POS);
        // The hand still holds one rope, so the empty-hand pickup passes.
        assertEquals(InteractionResult.PASS, pickUp(level, player, STONE_POS.below()));

        // Without build rights, placing fails. Even with the hand emptied, the pickup still passes
        // and the one segment stays.
        player.getAbilities().mayBuild = false;
        assertEquals(InteractionResult.FAIL, useRope(level, player, STONE_POS.below()));
        player.getInventory().setItem(0, ItemStack.EMPTY);
        assertEquals(InteractionResult.PASS, pickUp(level, player, STONE_POS.below()));
        assertEquals(1, ropeBelow(level, STONE_POS));
    }

    @Test
    void refundOverAStackArrivesInStacksOf64() {
        Level level = levelWithStone(false);
        Player player = playerHoldingRope(level, 64);
        player.setShiftKeyDown(true);
        useRope(level, player, STONE_POS);
        player.getInventory().setItem(0, new ItemStack(ropeItem(), 6));
        // 64 segments from the sneak, then 6 more hung from the bottom segment at below(64), make
        // a column of 70.
        useRope(level, player, STONE_POS.below(64));
        assertEquals(70, ropeBelow(level, STONE_POS));

        // Picking up from the top returns all 70, split into 64 in slot 0 and 6 in slot 1.
        pickUp(level, player, STONE_POS.below());
        assertEquals(64, player.getInventory().getItem(0).getCount());
        assertEquals(6, player.getInventory().getItem(1).getCount());
    }

    @Test
    void boltCarriesAtMostOneStackSpendingEarlierSlotsFirst() {
        Level level = levelWithStone(false);
        Player player = playerHoldingRope(level, 60);
        // A bolt carries at most 64 rope, taking all 60 from slot 0 first and 4 from slot 1, which
        // leaves 6.
        player.getInventory().setItem(1, new ItemStack(ropeItem(), 10));
        hit(fireBolt(level, player), STONE_POS);
        assertEquals(64, ropeBelow(level, STONE_POS));
        assertTrue(player.getInventory().getItem(0).isEmpty());
        assertEquals(6, player.getInventory().getItem(1).getCount());
    }

    @Test
    void survivalBoltThatIsNotRecoverablePlacesNothingWhileCreativePlacesAStackForFree() {
        Level level = levelWithStone(false);
        Player player = playerHoldingRope(level, 5);
        RopeBoltEntity bolt = fireBolt(level, player);
        // Pickup is overwritten after firing. In survival with DISALLOWED the hit places nothing
        // and drops nothing, but it still removes the bolt.
        bolt.pickup = AbstractArrow.Pickup.DISALLOWED;
        hit(bolt, STONE_POS);
        assertEquals(0, ropeBelow(level, STONE_POS));
        assertTrue(level.getEntities().isEmpty());
        assertTrue(bolt.isRemoved());

        player.getAbilities().instabuild = true;
        bolt = fireBolt(level, player);
        // In creative with CREATIVE_ONLY, the bolt hangs a full 64 without touching the 5 held,
        // and it drops no item.
        bolt.pickup = AbstractArrow.Pickup.CREATIVE_ONLY;
        hit(bolt, STONE_POS);
        assertEquals(64, ropeBelow(level, STONE_POS));
        assertEquals(5, player.getMainHandItem().getCount());
        assertTrue(level.getEntities().isEmpty());
    }

    @Test
    void boltOnABlockWithoutSturdyBottomPlacesNothing() {
        Level level = levelWithStone(false);
        Player player = playerHoldingRope(level, 5);
        // The hit lands on the air above the stone, which has no sturdy bottom, so nothing is
        // placed and the 5 held stay.
        hit(fireBolt(level, player), STONE_POS.above());
        assertEquals(0, ropeBelow(level, STONE_POS.above()));
        assertEquals(5, player.getMainHandItem().getCount());
    }
}
