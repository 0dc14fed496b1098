// Stand-in for the ListenableFuture of CameraX's ProcessCameraProvider (renamed): already done.
package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import cameraprovider.CameraProviderInfo;

public final class CameraProviderFuture implements Future<CameraProviderInfo> {
    private final CameraProviderInfo provider;

    public CameraProviderFuture(CameraProviderInfo provider) {
        this.provider = provider;
    }

    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public CameraProviderInfo get() throws java.util.concurrent.ExecutionException, InterruptedException {
        return provider;
    }

    @Override
    public CameraProviderInfo get(long timeout, TimeUnit unit) {
        return provider;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    /**
     * isDone is always true here, as this stub already holds its provider, whereas CameraX's
     * provider future completes only after the provider has initialized.
     */
    @Override
    public boolean isDone() {
        return true;
    }
}
