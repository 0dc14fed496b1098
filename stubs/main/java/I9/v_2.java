// Stands in for the Kotlin stdlib's empty list (kotlin.collections.EmptyList) under its renamed
// name; a is the stdlib's emptyList().
package I9;

import java.util.List;

public final class v_2 {
    public static final List a = collections.EmptyDependencies.INSTANCE;

    private v_2() {
    }
}
