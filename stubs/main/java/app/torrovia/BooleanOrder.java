// Stands in for the Kotlin stdlib's kotlin.comparisons.ComparisonsKt (compareValues) under its
// renamed name app.torrovia.BooleanOrder; it hands on to the stdlib.
package app.torrovia;

import kotlin.comparisons.ComparisonsKt;

public final class BooleanOrder {
    private BooleanOrder() {
    }

    public static int compareBooleans(Boolean first, Boolean second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
