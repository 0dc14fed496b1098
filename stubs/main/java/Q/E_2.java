// Stands in for CameraX's renamed CameraInternal (not on Maven Central): called members only.
package Q;

import com.google.common.util.concurrent.ListenableFuture;

public interface E_2 {
    ListenableFuture<Void> release();
}
