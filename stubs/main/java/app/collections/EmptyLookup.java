// Stands in for the Kotlin stdlib's kotlin.collections.EmptyMap under a renamed name (internal
// there, so not extended): INSTANCE is the stdlib's empty map.
package app.collections;

import java.util.Map;

public final class EmptyLookup {
    public static final Map<Object, Object> INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyLookup() {
    }
}
