// Stands in for kotlinx.coroutines' CompletableDeferred under its renamed name: Y is complete.
package ha;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public class r_2 {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    public boolean Y(Object value) {
        return deferred.complete(value);
    }
}
