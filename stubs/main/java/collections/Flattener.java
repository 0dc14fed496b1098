// Stands in for kotlin.collections.CollectionsKt.addAll(Collection, Iterable) under its renamed names;
// it hands on to the stdlib.
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class Flattener {
    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }

    public static <T> boolean flattenInto(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
