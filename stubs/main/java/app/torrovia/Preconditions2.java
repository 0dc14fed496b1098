// Thin name for Guava's Preconditions.checkArgument(boolean, String, Object...) (renamed): hands on
// to AndroidX core's Preconditions, which has the same form.
package app.torrovia;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void checkArgument(boolean expression, String messageTemplate, Object... messageArgs) {
        androidx.core.util.Preconditions.checkArgument(expression, messageTemplate, messageArgs);
    }
}
