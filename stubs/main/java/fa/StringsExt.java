// Stands in for the renamed name of Kotlin's kotlin.text.StringsKt: hands on to it.
package fa;

import kotlin.text.StringsKt;

public final class StringsExt {
    private StringsExt() {
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** trim: without leading and trailing whitespace. */
    public static CharSequence stripped(CharSequence text) {
        return StringsKt.trim(text);
    }
}
