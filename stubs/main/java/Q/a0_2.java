// Stands in for CameraX's renamed DeferrableSurface (not on Maven Central) under the name the use
// cases call: cameraimpl.DeferrableSurface with its size and format, e its termination future and a
// close (the future completes once closed with no use left).
package Q;

import android.util.Size;

import androidx.concurrent.futures.ResolvableFuture;

public class a0_2 extends cameraimpl.DeferrableSurface {
    public final Size size;
    public final int format;
    public final ResolvableFuture<Void> e = ResolvableFuture.create();

    public a0_2(Size size, int format) {
        this.size = size;
        this.format = format;
        this.terminationFuture = e;
    }

    public void a() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            if (useCount != 0) {
                return;
            }
        }
        e.set(null);
    }
}
