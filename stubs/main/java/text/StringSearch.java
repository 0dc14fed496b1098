// Stands in for the Kotlin stdlib's kotlin.text.StringsKt (indexOf of a char) under its renamed
// name text.StringSearch; it hands on to the stdlib. defaults marks the arguments left at their
// defaults (ignoreCase is always false here).
package text;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }
}
