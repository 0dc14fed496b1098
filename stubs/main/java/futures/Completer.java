// Stands in for AndroidX's CallbackToFutureAdapter.Completer under its renamed name, with the
// future it completes; hands on to it.
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class Completer {
    private CallbackToFutureAdapter.Completer<Object> completer;
    public final ListenableFuture<Object> future = CallbackToFutureAdapter.getFuture(c -> {
        completer = c;
        return "Completer";
    });

    public boolean set(Object value) {
        return completer.set(value);
    }

    public boolean setException(Throwable error) {
        return completer.setException(error);
    }
}
