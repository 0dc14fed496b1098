// Stands in for the Kotlin standard library's string functions (kotlin.text.StringsKt) under a
// renamed name; text.StringHelper is the same class under another name.
package text;

import kotlin.text.StringsKt;

public final class StringUtils extends strings.StringHelper {
    private StringUtils() {
    }

    /** {@code isBlank}: empty or whitespace only. */
    public static boolean isBlank(CharSequence receiver) {
        return StringsKt.isBlank(receiver);
    }
}
