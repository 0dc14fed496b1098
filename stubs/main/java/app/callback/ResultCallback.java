// Stands in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer (not served here)
// under its renamed name: called members only.
package app.callback;

public interface ResultCallback {
    boolean set(Object value);

    boolean setException(Throwable cause);

    boolean setCancelled();
}
