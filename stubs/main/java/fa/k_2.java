// Stands in for the Kotlin standard library's string functions (kotlin.text.StringsKt) under
// their renamed name.
package fa;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    /** {@code repeat(n)}. */
    public static String d(int n, String receiver) {
        return StringsKt.repeat(receiver, n);
    }

    /** {@code replace(oldValue, newValue)}, case-sensitive. */
    public static String f(String receiver, String oldValue, String newValue) {
        return StringsKt.replace(receiver, oldValue, newValue, false);
    }

    /** {@code startsWith(prefix, ignoreCase)}. */
    public static boolean g(boolean ignoreCase, String receiver, String prefix) {
        return StringsKt.startsWith(receiver, prefix, ignoreCase);
    }
}
