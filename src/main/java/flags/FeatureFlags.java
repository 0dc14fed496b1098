package flags;

import java.util.Arrays;

/**
 * Hash helper of the licence data classes.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /** Adds the array's hash to base, then multiplies by factor. */
    public static int mixHash(int base, int factor, byte[] data) {
        return (base + Arrays.hashCode(data)) * factor;
    }
}
