// Stands in for the Kotlin stdlib's kotlin.collections.CollectionsKt (list builders) under its
// renamed name; each member hands on to the stdlib.
package I9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    /** createListBuilder. */
    public static J9.c_2 d() {
        return new J9.c_2();
    }

    /** build(builder): the builder is the list. */
    public static J9.c_2 b(J9.c_2 builder) {
        return builder;
    }

    /** listOf(vararg elements). */
    public static <T> List<T> a(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** collectionSizeOrDefault. */
    public static int c(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** lastIndex. */
    public static int f(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(element). */
    public static <T> List<T> g(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) given an array. */
    public static <T> List<T> h(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** mutableListOf(vararg elements). */
    public static <T> List<T> j(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
