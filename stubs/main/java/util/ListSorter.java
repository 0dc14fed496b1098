// Stands in for the Kotlin stdlib's kotlin.collections.CollectionsKt (sortWith) under its renamed
// name util.ListSorter; it hands on to the stdlib.
package util;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListSorter {
    private ListSorter() {
    }

    public static <T> void sortWith(Comparator<? super T> comparator, List<T> list) {
        CollectionsKt.sortWith(list, comparator);
    }
}
