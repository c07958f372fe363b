package dev.welvotra.rope;

import lombok.experimental.UtilityClass;

/**
 * Shared rope identifiers and registry names.
 */
@UtilityClass
public class Rope {

    /**
     * The Minecraft mod id shared across loaders.
     */
    public static final String MOD_ID = "rope";

    /**
     * The registry path used by the common block and item.
     */
    public static final String ROPE_ID = MOD_ID;

    /**
     * The registry path used by the rope bolt.
     */
    public static final String ROPE_BOLT_ID = "rope_bolt";

}
