/*
 * Runs one end-to-end check for each job of the rope mod: registration and entrypoint names, the
 * order of the Ingredients tab, hanging rope from the hand, retrieving a column with an empty
 * hand, hanging rope from a bolt hit, and a placement vetoed through RopeColumnPlacement's review
 * hook. The content is registered once, before any test, and all tests share it; each test builds
 * its own level and player through RopeTestHost. The veto test replaces a static hook and has to
 * install a placing hook again afterwards, or later tests in the same JVM would place nothing.
 */
package dev.welvotra.rope;

import static dev.welvotra.rope.RopeTestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.registry.registries.DeferredRegister;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

/**
 * One test a job of the rope mod.
 */
class RopeJobsTest {

    /**
     * Other test classes also call load, but its loaded flag makes every call after the first do
     * nothing, so nothing is registered twice.
     */
    @BeforeAll
    static void load() {
        RopeTestHost.load();
    }

    /**
     * Puts every lookup under the rope namespace so callers pass only the path; a path that was
     * never registered yields null.
     */
    private static <T> T registered(ResourceKey<? extends Registry<T>> registry, String path) {
        return DeferredRegister.getRegistered(ResourceKey.create(registry, Identifier.fromNamespaceAndPath("rope", path)));
    }

    @Test
    void loadRegistersRopeContentAndNamesTheEntrypoints() throws Exception {
        Block block = registered(Registries.BLOCK, "rope");
        Item item = registered(Registries.ITEM, "rope");
        Item boltItem = registered(Registries.ITEM, "rope_bolt");
        EntityType<?> boltType = registered(Registries.ENTITY_TYPE, "rope_bolt");
        assertInstanceOf(RopeBlock.class, block);
        // These are identity checks: the registry, RopeContent's getters and block.asItem() must
        // all hand out the very same instances, not equal copies.
        assertSame(block, RopeContent.getRopeBlock());
        assertSame(block, ((RopeItem) item).getBlock());
        assertSame(item, block.asItem());
        // Both the rope and the bolt item are expected to stack to 64.
        assertEquals(64, item.getMaxStackSize());
        assertSame(boltItem, RopeContent.getRopeBoltItem());
        assertInstanceOf(RopeBoltItem.class, boltItem);
        assertEquals(64, boltItem.getMaxStackSize());
        assertSame(boltType, RopeContent.getRopeBoltEntityType());
        assertInstanceOf(RopeBoltEntity.class, boltType.create(new Level(false)));
        // Boxing the four values into a List compares a 0.5 by 0.5 size, a tracking range of 4 and
        // an update interval of 20 in one assertion. The float and int literals must keep those
        // types, or the boxed values would not be equal.
        assertEquals(List.of(0.5f, 0.5f, 4, 20), List.of(boltType.getWidth(), boltType.getHeight(), boltType.clientTrackingRange(), boltType.updateInterval()));

        // Only the first name of each array is checked, and only for implementing the right
        // interface; this test does not call the entrypoints.
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        assertTrue(ModInitializer.class.isAssignableFrom(Class.forName(entrypoints.getAsJsonArray("main").get(0).getAsString())));
        assertTrue(ClientModInitializer.class.isAssignableFrom(Class.forName(entrypoints.getAsJsonArray("client").get(0).getAsString())));
    }

    @Test
    void ingredientsTabBeginsWithRopeThenRopeBolt() {
        FabricCreativeModeTabOutput output = new FabricCreativeModeTabOutput();
        Item held = new Item(new Item.Properties());
        // held is already in the tab before the listeners run. The expected list puts rope and
        // then the bolt ahead of it, so the listeners must insert at the front rather than append.
        output.accept(held);
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).getListeners().forEach(listener -> listener.modifyOutput(output));
        assertEquals(List.of(ropeItem(), RopeContent.getRopeBoltItem(), held), output.getStacks().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void ropeHangsOneSegmentOrTheHeldCountWhileSneaking() {
        Level level = levelWithStone(false);
        Player player = playerHoldingRope(level, 5);
        // The level is server-side, so the expected result is SUCCESS_SERVER. One use without
        // sneaking hangs one segment, takes the stack from 5 to 4 and adds one to the item-used
        // statistic.
        assertEquals(InteractionResult.SUCCESS_SERVER, useRope(level, player, STONE_POS));
        assertEquals(1, ropeBelow(level, STONE_POS));
        assertEquals(4, player.getMainHandItem().getCount());
        assertEquals(1, player.getStat(Stats.ITEM_USED.get(ropeItem())));

        player.setShiftKeyDown(true);
        // Sneaking on the segment just placed hangs all the rope still held: 1 + 4 = 5 segments,
        // and the hand ends up empty.
        assertEquals(InteractionResult.SUCCESS_SERVER, useRope(level, player, STONE_POS.below()));
        assertEquals(5, ropeBelow(level, STONE_POS));
        assertTrue(player.getMainHandItem().isEmpty());
    }

    @Test
    void emptyHandPicksUpTheColumnBelowTheClickedRope() {
        Level level = levelWithStone(false);
        Player player = playerHoldingRope(level, 3);
        player.setShiftKeyDown(true);
        // Sneaking with 3 places all three at once, so the column runs from top down to
        // top.below(2).
        useRope(level, player, STONE_POS);
        BlockPos top = STONE_POS.below();

        // The hand is empty after the sneak placement, which is what lets this use pick up the
        // column.
        assertEquals(InteractionResult.SUCCESS_SERVER, level.getBlockState(top).useWithoutItem(level, player, new BlockHitResult(top)));
        assertEquals(0, ropeBelow(level, STONE_POS));
        // top.below(2) was the lowest segment, so finding air there shows the pickup reached the
        // end of the column; the 3 rope come back to the main hand.
        assertTrue(level.getBlockState(top.below(2)).is(Blocks.AIR));
        assertEquals(3, player.getMainHandItem().getCount());
    }

    @Test
    void recoverableBoltHangsTheRopeCarriedInSeveralSlots() {
        Level level = levelWithStone(false);
        Player player = playerHoldingRope(level, 3);
        // Slot 20 lies outside the hotbar, so the bolt has to gather rope from the whole
        // inventory: 3 + 2 = 5 segments.
        player.getInventory().setItem(20, new ItemStack(ropeItem(), 2));
        RopeBoltEntity bolt = fireBolt(level, player);
        hit(bolt, STONE_POS);

        assertEquals(5, ropeBelow(level, STONE_POS));
        assertTrue(player.getInventory().getItem(0).isEmpty());
        assertTrue(player.getInventory().getItem(20).isEmpty());
        // The bolt is expected to drop itself as exactly one item entity, the only entity in the
        // level, and then be removed.
        ItemEntity dropped = (ItemEntity) level.getEntities().get(0);
        assertSame(RopeContent.getRopeBoltItem(), dropped.getItem().getItem());
        assertEquals(1, dropped.getItem().getCount());
        assertTrue(bolt.isRemoved());
    }

    @Test
    void vetoedColumnPlacesNothingAndTheUseFails() {
        Level level = levelWithStone(false);
        Player player = playerHoldingRope(level, 4);
        player.setShiftKeyDown(true);
        // The review gets the level, the player, the positions and a callback that places the
        // column; returning false without running the callback vetoes the placement.
        RopeColumnPlacement.setReview((reviewLevel, reviewPlayer, positions, placeColumn) -> false);
        try {
            assertEquals(InteractionResult.FAIL, useRope(level, player, STONE_POS));
        } finally {
            // The finally block puts back a hook that runs the placement and approves it, so a
            // failing assertion cannot leave the veto in the static hook for later tests.
            RopeColumnPlacement.setReview((reviewLevel, reviewPlayer, positions, placeColumn) -> {
                placeColumn.run();
                return true;
            });
        }
        // After the veto, nothing hangs below the stone and no rope was spent: all 4 are still in
        // hand.
        assertEquals(0, ropeBelow(level, STONE_POS));
        assertEquals(4, player.getMainHandItem().getCount());
    }
}
