// Stands in for Kotlin's EmptyMap under its renamed name; EMPTY_MAP is the stdlib's emptyMap().
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMaps {
    public static final Map EMPTY_MAP = MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
