// Stands in for the Kotlin standard library's string functions (kotlin.text.StringsKt) under a
// renamed name; each member hands on to the served one.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class TypefaceHolder {
    private TypefaceHolder() {
    }

    /** {@code split(delimiters)}, case-sensitive, no limit. */
    public static List<String> split(CharSequence receiver, String[] delimiters) {
        return StringsKt.split(receiver, delimiters, false, 0);
    }

    /** {@code indexOf(char, startIndex)}, case-sensitive: the defaults that mask 6 asks for. */
    public static int indexOfChar(CharSequence receiver, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(receiver, c, startIndex, false);
    }

    /** {@code trim()}. */
    public static CharSequence trimText(String receiver) {
        return StringsKt.trim(receiver);
    }
}
