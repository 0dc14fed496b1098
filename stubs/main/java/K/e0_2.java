// Stands in for a renamed CameraX capture session manager (not on Maven Central): called members only.
package K;

import java.util.concurrent.Executor;

public class e0_2 {
    public void L(D_2 config, Executor executor, D3.Y callback) {
    }
}
