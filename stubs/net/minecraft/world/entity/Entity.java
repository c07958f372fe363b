// Stand-in for Minecraft's Entity: a level, a position and a removed flag, no ticking.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {

    private final Level level;
    private double x;
    private double y;
    private double z;
    private boolean removed;

    protected Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /**
     * Only sets a flag in this stub; in Minecraft, discarding also takes the entity out of its
     * level.
     */
    public void discard() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
