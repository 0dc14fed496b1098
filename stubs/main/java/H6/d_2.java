// Stands in for Guava's ListenableFuture under a renamed name: a thin extension of the served one.
package H6;

import com.google.common.util.concurrent.ListenableFuture;

public interface d_2 extends ListenableFuture<Object> {
    /** addListener under its renamed name. */
    default void a(Runnable listener, java.util.concurrent.Executor executor) {
        addListener(listener, executor);
    }
}
