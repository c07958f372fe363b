// Stand-in for Minecraft's BlockPos: an immutable x/y/z with value equality.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {

    public BlockPos below() {
        return below(1);
    }

    public BlockPos below(int distance) {
        return new BlockPos(x, y - distance, z);
    }

    public BlockPos above() {
        return new BlockPos(x, y + 1, z);
    }
}
