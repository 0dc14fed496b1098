// Stands in for Compose foundation's InlineClassHelperKt (c = throwIllegalStateException).
package H0;

public final class a_2 {
    private a_2() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
