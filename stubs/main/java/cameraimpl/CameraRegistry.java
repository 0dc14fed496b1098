// Stands in for CameraX's renamed CameraRepository (not on Maven Central): called members only.
package cameraimpl;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.LinkedHashMap;

public class CameraRegistry {
    public final Object lock = new Object();
    public final LinkedHashMap<String, Object> cameras = new LinkedHashMap<>();
    /** The cameras still releasing. */
    public final HashSet<Object> owners = new HashSet<>();
    public ListenableFuture<Object> releaseFuture;
    public CallbackToFutureAdapter.Completer<Object> releaseCompleter;
}
