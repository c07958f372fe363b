// Stand-in for Minecraft's Direction: only the face the project asks about.
package net.minecraft.core;

public enum Direction {
    DOWN
}
