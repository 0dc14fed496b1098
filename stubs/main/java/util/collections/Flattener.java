// Stands in for the Kotlin stdlib's kotlin.collections.CollectionsKt (MutableCollections addAll)
// under a renamed name.
package util.collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class Flattener {
    private Flattener() {
    }

    /** {@code destination.addAll(elements)}: true when destination changed. */
    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
