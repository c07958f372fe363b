/*
 * Acts as the host for the mod: it reads the entrypoint class names from fabric.mod.json on the
 * classpath, creates each one through its no-argument constructor and calls it. It then looks the
 * content up by key and prints its properties. It replays the Ingredients-tab listeners and
 * creates the bolt renderer. Last, it acts out placing, sneak-placing and retrieving rope and
 * firing a bolt, printing each result. Every step after the loading reads the registrations the
 * entrypoints made, and steps 4 and 5 share one level and one inventory, so each scene starts from
 * the state the previous one left.
 */
package dev.welvotra.rope;

import java.io.InputStreamReader;
import java.io.Reader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import dev.architectury.registry.registries.DeferredRegister;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Plays the host for the rope mod: loads it as Fabric Loader does, then runs each job once in a
 * stand-in server level. Run with {@code mvn -B test-compile exec:java}.
 */
public final class RopeExample {

    public static void main(String[] args) throws Exception {
        // 1. Fabric Loader: every main entrypoint, then every client entrypoint.
        JsonObject entrypoints;
        // If fabric.mod.json is not on the classpath, getResourceAsStream gives null and the
        // InputStreamReader constructor throws NullPointerException. The try-with-resources closes
        // the stream as soon as the entrypoints object has been read.
        try (Reader reader = new InputStreamReader(RopeExample.class.getResourceAsStream("/fabric.mod.json"))) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Each named class needs a public no-argument constructor and must implement the matching
        // interface, or the reflection call or the cast throws before any later step runs.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        // These lookups must come after the entrypoints, because getRegistered returns null for a
        // key that nothing has registered yet. The rope item is reached through the block rather
        // than through its own key.
        Block rope = DeferredRegister.getRegistered(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("rope", "rope")));
        Item ropeItem = rope.asItem();
        Item boltItem = DeferredRegister.getRegistered(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("rope", "rope_bolt")));
        EntityType<?> boltType = DeferredRegister.getRegistered(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("rope", "rope_bolt")));
        // The level passed to create exists only so the printout can show the entity class;
        // nothing else uses it.
        System.out.println("registered: " + rope + ", item " + ropeItem + " (stacks to " + ropeItem.getMaxStackSize() + "), item "
                + boltItem + " (stacks to " + boltItem.getMaxStackSize() + "), entity " + boltType.create(new Level(false)).getClass().getSimpleName()
                + " " + boltType.getWidth() + "x" + boltType.getHeight() + ", range " + boltType.clientTrackingRange() + ", interval " + boltType.updateInterval());

        // 2. The game builds the Ingredients tab, which already holds one item.
        FabricCreativeModeTabOutput output = new FabricCreativeModeTabOutput();
        // The string item stands for content the tab already holds, so the printout shows where
        // the mod's listeners put their entries relative to it; RopeJobsTest expects rope and then
        // the bolt ahead of it.
        output.accept(new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("minecraft", "string")))));
        // Calls every listener registered for the Ingredients key in registration order, as the
        // game would when it builds the tab.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).getListeners().forEach(listener -> listener.modifyOutput(output));
        System.out.println("ingredients tab: " + output.getStacks());

        // 3. The client creates the renderer of the bolt entity type.
        System.out.println("bolt renderer: " + EntityRendererRegistry.createRenderer(boltType, new EntityRendererProvider.Context()).getClass().getName());

        // 4. A survival player uses 5 rope below a stone block, sneaks, then picks the column up.
        Level level = new Level(false);
        BlockPos stonePos = new BlockPos(0, 64, 0);
        level.setBlock(stonePos, Blocks.STONE.defaultBlockState(), 3);
        Player player = new Player(level);
        Inventory inventory = player.getInventory();
        // Slot 0 is the stack that RopeTestHost treats as the main hand, so these five rope are
        // what useOn draws from.
        inventory.setItem(0, new ItemStack(ropeItem, 5));
        // Without sneaking, RopeJobsTest expects one segment under the stone and the held count to
        // fall from 5 to 4.
        System.out.println("use on stone: " + ropeItem.useOn(new UseOnContext(level, player, inventory.getItem(0), stonePos))
                + ", rope below: " + RopeTestHost.ropeBelow(level, stonePos) + ", held: " + inventory.getItem(0));
        player.setShiftKeyDown(true);
        // Sneaking on the segment just placed is expected to hang all the rope still held: 1 + 4 =
        // 5 segments, which leaves slot 0 empty.
        System.out.println("sneak on rope: " + ropeItem.useOn(new UseOnContext(level, player, inventory.getItem(0), stonePos.below()))
                + ", rope below: " + RopeTestHost.ropeBelow(level, stonePos) + ", held: " + inventory.getItem(0));
        // The hand is empty now, so using the top segment picks up the whole column, and the jobs
        // test expects the rope back in the main hand with none left below the stone.
        System.out.println("empty hand on top rope: " + level.getBlockState(stonePos.below()).useWithoutItem(level, player, new BlockHitResult(stonePos.below()))
                + ", rope below: " + RopeTestHost.ropeBelow(level, stonePos) + ", slot 0: " + inventory.getItem(0));

        // 5. A bow fires a rope bolt at the stone; rope is carried in slots 0 and 2.
        player.setShiftKeyDown(false);
        // The pickup above leaves 5 rope in slot 0, and slot 2 adds 3 more. Since 5 + 3 = 8 is
        // under one stack, the rules tests imply that the bolt hangs all 8 and empties both slots.
        inventory.setItem(1, new ItemStack(boltItem, 1));
        inventory.setItem(2, new ItemStack(ropeItem, 3));
        // createArrow gets the bolt stack from slot 1 and an empty weapon stack; the returned
        // entity is cast to the mod's bolt class so onHitBlock can be called on it.
        RopeBoltEntity bolt = (RopeBoltEntity) ((ArrowItem) boltItem).createArrow(level, inventory.getItem(1), player, ItemStack.EMPTY);
        // Calling onHitBlock directly skips the flight; the hit result carries only the stone's
        // position.
        bolt.onHitBlock(new BlockHitResult(stonePos));
        System.out.println("bolt: rope below: " + RopeTestHost.ropeBelow(level, stonePos) + ", slot 0: " + inventory.getItem(0)
                + ", slot 2: " + inventory.getItem(2) + ", removed: " + bolt.isRemoved());
        // The jobs test expects the recoverable bolt to leave only itself behind, as one item
        // entity. Each entity here is cast to ItemEntity, so any other kind would throw
        // ClassCastException.
        for (Entity entity : level.getEntities()) {
            System.out.println("dropped: " + ((ItemEntity) entity).getItem());
        }
    }
}
