// Stand-in for Minecraft's Abilities: creative instabuild and the right to build.
package net.minecraft.world.entity.player;

public final class Abilities {

    public boolean instabuild;
    public boolean mayBuild = true;
}
