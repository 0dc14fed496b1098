// Stands in for the Kotlin standard library's string functions (kotlin.text.StringsKt) under a
// renamed name; text.StringHelper is the same class under another name.
package strings;

import kotlin.text.StringsKt;

public class StringHelper {
    protected StringHelper() {
    }

    /** {@code replace(oldValue, newValue)}, case-sensitive. */
    public static String replace(String receiver, String oldValue, String newValue) {
        return StringsKt.replace(receiver, oldValue, newValue, false);
    }

    /** {@code startsWith(prefix, ignoreCase)}. */
    public static boolean startsWith(boolean ignoreCase, String receiver, String prefix) {
        return StringsKt.startsWith(receiver, prefix, ignoreCase);
    }
}
