package enums;

/**
 * Helpers for enums kept as plain ints: a constant is its ordinal plus one, and 0 stands for none.
 * (Callers also name it util., support. and common.IndexedArrayFactory; they import this one.)
 */
public final class IndexedArrayFactory {
    private IndexedArrayFactory() {
    }

    /** The constants of an enum with count constants, in declaration order. */
    public static int[] values(int count) {
        int[] constants = new int[count];
        for (int i = 0; i < count; i++) {
            constants[i] = i + 1;
        }
        return constants;
    }

    /** The ordinal of a constant; 0 (none) has none and throws. */
    public static int ordinal(int constant) {
        if (constant == 0) {
            throw null;
        }
        return constant - 1;
    }

    public static int ordinalOf(int constant) {
        return ordinal(constant);
    }

    /** An enum constant's hash code, taken from its ordinal. */
    public static int ordinalHash(int constant) {
        return ordinal(constant);
    }

    public static boolean matches(int constant, int other) {
        return constant == other;
    }

    public static boolean sameConstant(int constant, int other) {
        return matches(constant, other);
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
