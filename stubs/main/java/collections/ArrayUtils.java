// Stands in for the Kotlin stdlib's kotlin.collections.ArraysKt under its renamed name
// collections.ArrayUtils; each member hands on to the stdlib.
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** asList: a list view of the array. */
    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** asIterable: an iterable view of the array. */
    public static <T> Iterable<T> asIterable(T[] elements) {
        return ArraysKt.asIterable(elements);
    }

    /** toList: a new list of the array's elements. */
    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    /** maxOrNull: the largest value, or null for an empty array. */
    public static Float maxOrNull(float[] values) {
        return ArraysKt.maxOrNull(values);
    }

    /**
     * copyInto$default: defaults marks the arguments left at their defaults (14: the destination
     * offset and the source range), so the whole source is copied to the start of destination.
     */
    public static Object[] copyInto(int destinationOffset, int startIndex, int defaults, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, source.length);
    }

    /** joinToString with Kotlin's default-argument mask: bit 2 prefix, 4 postfix, 32 transform. */
    public static <T> String joinToString(T[] elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        return ArraysKt.joinToString(elements, separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    /** listOfNotNull(vararg elements): the array's elements without the nulls. */
    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}
