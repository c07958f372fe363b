// Stand-in for Fabric API's FabricCreativeModeTabOutput: a tab's stacks in order.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class FabricCreativeModeTabOutput {

    private final List<ItemStack> stacks = new ArrayList<>();

    public void accept(ItemLike item) {
        stacks.add(new ItemStack(item));
    }

    public void prepend(ItemLike item) {
        stacks.add(0, new ItemStack(item));
    }

    public List<ItemStack> getStacks() {
        return stacks;
    }
}
