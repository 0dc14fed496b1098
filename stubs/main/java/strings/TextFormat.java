// Stands in for the Kotlin standard library's String.take (kotlin.text.StringsKt) under a renamed
// name, the count first: the text's first count characters; hands on to it.
package strings;

import kotlin.text.StringsKt;

public final class TextFormat {
    private TextFormat() {
    }

    public static String format(int count, String text) {
        return StringsKt.take(text, count);
    }
}
