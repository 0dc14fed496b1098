// Stands in for the Kotlin standard library's string functions (kotlin.text.StringsKt) under a
// renamed name: strings.StringHelper's members, and the two more its callers use.
package text;

import kotlin.text.StringsKt;

public final class StringHelper extends strings.StringHelper {
    private StringHelper() {
    }

    /** {@code startsWith(prefix, ignoreCase)}, as document type codes are matched. */
    public static boolean matchesCode(boolean ignoreCase, String receiver, String prefix) {
        return StringsKt.startsWith(receiver, prefix, ignoreCase);
    }

    /** {@code toIntOrNull}. */
    public static Integer parseIntegerOrNull(String receiver) {
        return StringsKt.toIntOrNull(receiver);
    }
}
