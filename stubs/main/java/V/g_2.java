// Stands in for CameraX's renamed Futures (not on Maven Central): called members only.
package V;

public final class g_2 {
    /** An already completed future holding value. */
    public static H6.d_2 d(Object value) {
        return new i(0, value);
    }

    /** nonCancellationPropagating: a view of future whose cancel leaves future running. */
    public static H6.d_2 e(com.google.common.util.concurrent.ListenableFuture<?> future) {
        return new H6.d_2() {
            @Override
            public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
                future.addListener(listener, executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return future.isDone();
            }

            @Override
            public Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
                return future.get();
            }

            @Override
            public Object get(long timeout, java.util.concurrent.TimeUnit unit)
                    throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException {
                return future.get(timeout, unit);
            }
        };
    }
}
