// Stands in for CameraX's renamed Preconditions (not on Maven Central): called members only.
package N5;

public final class v0 {
    public static void g(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
