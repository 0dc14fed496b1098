// Stands in for CameraX's renamed SessionConfig.CloseableErrorListener (not on Maven Central): hands
// a session's errors to its listener until b (close).
package Q;

public final class F0_2 {
    /** CameraX's SessionConfig.ErrorListener under this stand-in. */
    public interface ErrorListener {
        void onError(U_2 sessionConfig);
    }

    private volatile ErrorListener listener;

    public F0_2(ErrorListener listener) {
        this.listener = listener;
    }

    public void onError(U_2 sessionConfig) {
        ErrorListener current = listener;
        if (current != null) {
            current.onError(sessionConfig);
        }
    }

    public void b() {
        listener = null;
    }
}
