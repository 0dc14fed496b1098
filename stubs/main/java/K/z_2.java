// Stands in for CameraX's renamed CameraX instance (not on Maven Central): called members only. It is
// the camera host that DispatchTask kind 18 stops and releases after shutdown.
package K;

import java.util.concurrent.Executor;

public class z_2 extends camera.core.CameraHost {
    public cameraimpl.CameraRegistry a;
    public Executor d;
    public Stopper n;
    public Holder o;

    public static class Stopper {
        /** Stops the camera factory. */
        public void f() {
        }
    }

    public static class Holder {
        public Object value;

        /** Whether the value was made. */
        public boolean a() {
            return value != null;
        }

        public Object getValue() {
            return value;
        }
    }
}
