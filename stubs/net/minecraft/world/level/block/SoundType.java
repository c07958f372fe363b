// Stand-in for Minecraft's SoundType: a block's place and break sounds.
package net.minecraft.world.level.block;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public final class SoundType {

    public static final SoundType SCAFFOLDING = new SoundType(
            new SoundEvent(Identifier.fromNamespaceAndPath("minecraft", "block.scaffolding.place")),
            new SoundEvent(Identifier.fromNamespaceAndPath("minecraft", "block.scaffolding.break")));

    private final SoundEvent placeSound;
    private final SoundEvent breakSound;

    /**
     * Holds only place and break sounds here; Minecraft's type also carries volume, pitch and
     * other sounds.
     */
    public SoundType(SoundEvent placeSound, SoundEvent breakSound) {
        this.placeSound = placeSound;
        this.breakSound = breakSound;
    }

    public SoundEvent getPlaceSound() {
        return placeSound;
    }

    public SoundEvent getBreakSound() {
        return breakSound;
    }
}
