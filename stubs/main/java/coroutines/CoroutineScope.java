// Stands in for kotlinx.coroutines' CoroutineScope under its renamed name; getContext hands on to
// getCoroutineContext.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext getContext() {
        return getCoroutineContext();
    }
}
