/*
 * Reports the build's target platform as the fixed string "fabric"; nothing is checked at runtime,
 * so every call returns the same value.
 */
package architectury_inject_rope262_common_c7110d30c8c04df4b6a0e180fcbc0a84_6b766fac4326208fcbf40022ac83766102e0a78241580236de6a08ab65ceae30ropecommon262110devjar;

public final class PlatformMethods {
    /**
     * Returns the platform this build targets.
     */
    public static java.lang.String getCurrentTarget() {
        return "fabric";
    }
}
