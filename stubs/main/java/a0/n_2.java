// Stands in for CameraX's renamed SurfaceOutputImpl (not on Maven Central): its close future.
package a0;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public class n_2 {
    public final Closer l = new Closer();
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> m;

    public n_2(Surface surface, int format, Size size, K.i inputInfo, K.i outputInfo) {
    }

    public static final class Closer {
        public final Listeners b = new Listeners();
    }

    public static final class Listeners {
        public void a(Runnable listener, Executor executor) {
        }
    }
}
