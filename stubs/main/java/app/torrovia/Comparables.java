// Stands in for the Kotlin stdlib's kotlin.comparisons.ComparisonsKt (compareValues) under its
// renamed name app.torrovia.Comparables; it hands on to the stdlib.
package app.torrovia;

import kotlin.comparisons.ComparisonsKt;

public final class Comparables {
    private Comparables() {
    }

    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
