// Stands in for Guava's ListenableFuture under its renamed name; hands on to AndroidX's
// AbstractResolvableFuture.
package concurrent;

import androidx.concurrent.futures.AbstractResolvableFuture;

public class FutureResult extends AbstractResolvableFuture {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }
}
