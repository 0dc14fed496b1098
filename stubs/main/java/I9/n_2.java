// Stands in for the Kotlin stdlib's kotlin.collections.CollectionsKt (iterable operations) under
// its renamed name; each member hands on to the stdlib.
package I9;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    /** firstOrNull. */
    public static <T> T A(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** sortedWith. */
    public static <T> List<T> M(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take. */
    public static <T> List<T> N(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    /** toList. */
    public static <T> List<T> R(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList. */
    public static <T> List<T> S(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** distinct. */
    public static <T> List<T> w(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** first. */
    public static <T> T y(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** minWithOrNull. */
    public static <T> T H(Comparator<? super T> comparator, Iterable<? extends T> iterable) {
        return CollectionsKt.minWithOrNull(iterable, comparator);
    }
}
