package dev.welvotra.rope;

import lombok.experimental.UtilityClass;

/**
 * Computes rope column rules shared by every platform.
 */
@UtilityClass
public class RopeColumnRules {

    /**
     * Rope items per full stack, matching the stack size used for gameplay counts.
     */
    public static final int ROPE_ITEMS_PER_FULL_STACK = 64;

    /**
     * Sneak-placing uses the full held stack; normal placement acts on a single segment.
     *
     * @param sneaking            whether the actor is sneaking
     * @param hasInfiniteMaterials whether the actor bypasses resource costs
     * @param heldItemCount        number of rope items currently held
     * @return the column run length for the current actor
     */
    public static int getPlaceableLength(boolean sneaking, boolean hasInfiniteMaterials, int heldItemCount) {
        // Without sneaking, only one segment is placed, even in creative.
        if (!sneaking) {
            return 1;
        }

        // Sneaking in creative gives a full stack's worth; otherwise the length is the held count.
        return hasInfiniteMaterials ? ROPE_ITEMS_PER_FULL_STACK : heldItemCount;
    }

    /**
     * Computes how many rope items should be returned after removing a column.
     *
     * @param hasInfiniteMaterials whether the actor bypasses inventory costs
     * @param removedLength        number of segments removed
     * @return the amount of rope that should be returned to the actor
     */
    public static int getRefundedItemCount(boolean hasInfiniteMaterials, int removedLength) {
        // Players with infinite materials get nothing back, since they were never charged.
        return hasInfiniteMaterials ? 0 : removedLength;
    }

    /**
     * Computes the maximum deployable column length for ranged rope deployment.
     *
     * @param hasInfiniteMaterials whether the shooter bypasses inventory costs
     * @param carriedRopeCount     number of rope items carried across all slots
     * @return maximum deployable column length for the shooter
     */
    public static int getDeployableLength(boolean hasInfiniteMaterials, int carriedRopeCount) {
        if (hasInfiniteMaterials) {
            return ROPE_ITEMS_PER_FULL_STACK;
        }

        // Capped at one stack even if more is carried. A count of zero or less returns that count,
        // which places nothing.
        return Math.min(carriedRopeCount, ROPE_ITEMS_PER_FULL_STACK);
    }

}
