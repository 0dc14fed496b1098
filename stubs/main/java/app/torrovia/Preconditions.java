// Stands in for AndroidX core's Preconditions under the CameraX files' renamed name (message
// first); checkState is StateChecks.check, checkArgument hands on to its checkArgument. b and d are
// Guava's position checks (a range start..end within size; the message for a bad position).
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

    public static void b(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size ? d(start, size, "start index")
                    : end < 0 || end > size ? d(end, size, "end index")
                    : "end index (" + end + ") must not be less than start index (" + start + ")");
        }
    }

    public static String d(int index, int size, String description) {
        return index < 0 ? description + " (" + index + ") must not be negative"
                : description + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
