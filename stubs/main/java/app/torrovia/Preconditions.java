// Stands in for AndroidX core's Preconditions under the CameraX files' renamed name (message
// first); checkState is StateChecks.check, checkArgument hands on to its checkArgument.
package app.torrovia;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(String message, boolean expression) {
        StateChecks.check(message, expression);
    }

    public static void checkArgument(String message, boolean expression) {
        androidx.core.util.Preconditions.checkArgument(expression, message);
    }
}
