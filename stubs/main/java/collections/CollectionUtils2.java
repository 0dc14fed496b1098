// Stands in for the Kotlin stdlib's kotlin.collections.CollectionsKt (and ArraysKt.asList) under
// its renamed names; every member hands on to the stdlib. collections.CollectionUtils is the same class.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

public class CollectionUtils2 {
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> singletonOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static List<String> splitFallback(String text) {
        return CollectionsKt.listOf(text);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOf(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> copy(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static <T> T first(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> T firstElement(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstKey(Iterable<? extends T> keys) {
        return CollectionsKt.first(keys);
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static <T> List<T> sortedBy(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> shuffled(Iterable<? extends T> iterable) {
        return CollectionsKt.shuffled(iterable);
    }

    public static <T> T pickRandom(Collection<? extends T> collection) {
        return CollectionsKt.random(collection, Random.Default);
    }

    /** joinToString with Kotlin's default-argument mask: bit 2 prefix, 4 postfix, 32 transform. */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        // Bit 1 of defaults, which marks the separator as left at its default, is not checked in
        // this stub, so the separator passed in is always used; Kotlin's own joinToString$default
        // uses ", " when that bit is set.
        return CollectionsKt.joinToString(iterable, separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    /** distinct: the elements without repeats, in first-seen order. */
    public static ArrayList columnsOf(ArrayList list) {
        return new ArrayList<>(CollectionsKt.distinct(list));
    }
}
