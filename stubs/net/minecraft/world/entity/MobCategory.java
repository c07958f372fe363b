// Stand-in for Minecraft's MobCategory: the category the project uses.
package net.minecraft.world.entity;

public enum MobCategory {
    MISC
}
