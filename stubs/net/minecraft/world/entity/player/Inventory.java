// Stand-in for Minecraft's Inventory: 36 slots in an array; slot 0 is the main hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public final class Inventory {

    private final ItemStack[] slots = new ItemStack[36];

    public Inventory() {
        Arrays.fill(slots, ItemStack.EMPTY);
    }

    public int getContainerSize() {
        return slots.length;
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        slots[slot] = stack;
    }

    // Tops up stacks of the same item to their size, then fills empty slots.
    public void placeItemBackInInventory(ItemStack stack) {
        // Anything that does not fit stays in the stack here, while Minecraft drops it.
        for (int slot = 0; slot < slots.length && !stack.isEmpty(); slot++) {
            ItemStack held = slots[slot];
            if (!held.isEmpty() && held.getItem() == stack.getItem()) {
                int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
                held.grow(moved);
                stack.shrink(moved);
            }
        }
        for (int slot = 0; slot < slots.length && !stack.isEmpty(); slot++) {
            if (slots[slot].isEmpty()) {
                slots[slot] = stack.copyWithCount(stack.getCount());
                stack.shrink(stack.getCount());
            }
        }
    }
}
