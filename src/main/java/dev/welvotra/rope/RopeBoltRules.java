package dev.welvotra.rope;

import lombok.experimental.UtilityClass;

/**
 * Computes matching rope-bolt impact rules.
 */
@UtilityClass
public class RopeBoltRules {

    /**
     * Rope-bolt impacts mirror the item-drop rule: infinite materials always work, and survival play only
     * works when the bolt can actually be recovered.
     *
     * @param shooterHasInfiniteMaterials whether the shooter bypasses resource costs
     * @param boltIsRecoverable           whether the bolt can be recovered after landing
     * @return whether the bolt should deploy a column on impact
     */
    public static boolean shouldDeployColumn(boolean shooterHasInfiniteMaterials, boolean boltIsRecoverable) {
        // For instabuild shooters this is true whatever the pickup mode, so a non-recoverable bolt
        // still deploys.
        return shooterHasInfiniteMaterials || boltIsRecoverable;
    }

}
