// Stand-in for Minecraft's SoundSource: the sound category the project plays in.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS
}
