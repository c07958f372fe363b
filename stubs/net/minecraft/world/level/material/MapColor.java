// Stand-in for Minecraft's MapColor: the colour the project names.
package net.minecraft.world.level.material;

public final class MapColor {

    public static final MapColor WOOL = new MapColor();
}
