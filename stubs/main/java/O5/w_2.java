// Stands in for CameraX's renamed CameraXExecutors (not on Maven Central): called members only.
package O5;

public final class w_2 {
    /** The direct executor. */
    public static U.b_2 a() {
        return new U.b_2();
    }

    /** An executor for follow-up work (runs each task at once here). */
    public static java.util.concurrent.Executor d() {
        return new U.b_2();
    }
}
