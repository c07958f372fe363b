// Stand-in for Minecraft's Blocks: air and stone, to set scenes.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {

    public static final Block AIR = new Block(BlockBehaviour.Properties.of().noCollision().replaceable());
    public static final Block STONE = new Block(BlockBehaviour.Properties.of());
}
