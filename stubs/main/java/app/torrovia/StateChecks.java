// Stands in for AndroidX core's Preconditions.checkState under its renamed name (message first);
// hands on to it.
package app.torrovia;

import androidx.core.util.Preconditions;

public final class StateChecks {
    private StateChecks() {
    }

    public static void check(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }
}
