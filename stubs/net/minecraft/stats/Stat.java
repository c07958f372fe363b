// Stand-in for Minecraft's Stat: one counted statistic, compared by identity.
package net.minecraft.stats;

public final class Stat<T> {
}
