// Stands in for Compose UI's precondition helper under a renamed name: fail throws
// IllegalStateException with the message.
package app.checks;

public final class TreeChecks {
    private TreeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
