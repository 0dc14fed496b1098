// Stands in for CameraX's renamed CameraX instance (not on Maven Central): called members only.
package K;

import java.util.concurrent.Executor;

public class z_2 {
    public Q.N_2 a;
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
