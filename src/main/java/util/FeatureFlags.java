package util;

/**
 * Shared string helpers.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /**
     * Joins two labels with two numbers: concat("index: ", ", size: ", 3, 2) gives
     * "index: 3, size: 2".
     */
    public static String concat(String first, String second, int firstValue, int secondValue) {
        return first + firstValue + second + secondValue;
    }
}
