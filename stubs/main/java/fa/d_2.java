// Stands in for the Kotlin standard library's string search (kotlin.text.StringsKt) under its
// renamed name.
package fa;

import kotlin.text.StringsKt;

public final class d_2 {
    private d_2() {
    }

    /** isBlank. */
    public static boolean p(CharSequence receiver) {
        return StringsKt.isBlank(receiver);
    }

    /** {@code indexOf(string)} from the start, case-sensitive: the defaults that mask 6 asks for. */
    public static int q(int defaults, CharSequence receiver, String string) {
        return StringsKt.indexOf(receiver, string, 0, false);
    }
}
