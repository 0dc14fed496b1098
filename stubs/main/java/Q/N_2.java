// Stands in for CameraX's renamed CameraRepository (not on Maven Central): called members only.
package Q;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.LinkedHashMap;

public class N_2 {
    public final Object a = new Object();
    public final LinkedHashMap<String, Object> b = new LinkedHashMap<>();
    public final HashSet<Object> c = new HashSet<>();
    public ListenableFuture<Object> d;
    public CallbackToFutureAdapter.Completer<Object> e;
}
