// Stands in for the Kotlin stdlib's empty list (kotlin.collections.EmptyList) under its renamed
// names; each field is the stdlib's emptyList().
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyDependencies {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List EMPTY = INSTANCE;
    public static final List EMPTY_LIST = INSTANCE;
    public static final List NONE = INSTANCE;

    private EmptyDependencies() {
    }
}
