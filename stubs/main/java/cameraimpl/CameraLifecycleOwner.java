// Stands in for CameraX's renamed CameraInternal (not on Maven Central): called members only.
package cameraimpl;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraLifecycleOwner {
    ListenableFuture<Void> release();
}
