// Stands in for the Kotlin stdlib's kotlin.collections.ArraysKt under its renamed name; each
// member hands on to the stdlib. The int arguments are Kotlin's default-argument masks (bit 1
// separator, 2 prefix, 4 postfix, 32 transform).
package I9;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    /** toCollection. */
    public static <T, C extends java.util.Collection<? super T>> C v(T[] elements, C destination) {
        return ArraysKt.toCollection(elements, destination);
    }

    /** filterNotNull. */
    public static <T> List<T> n(T[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    /** joinToString of a byte array. */
    public static String r(byte[] elements, CharSequence separator, CharSequence prefix, int defaults) {
        return ArraysKt.joinToString(elements, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 || prefix == null ? "" : prefix, "", -1, "...", null);
    }

    /** joinToString. */
    public static <T> String s(T[] elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<? super T, ?> transform, int defaults) {
        return ArraysKt.joinToString(elements, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (defaults & 32) != 0 ? null : (Function1<? super T, ? extends CharSequence>) transform);
    }

    /** toList. */
    public static <T> List<T> w(T[] elements) {
        return ArraysKt.toList(elements);
    }

    /** toMutableList. */
    public static <T> ArrayList<T> x(T[] elements) {
        return new ArrayList<>(ArraysKt.asList(elements));
    }
}
