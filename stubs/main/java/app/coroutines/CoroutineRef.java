// Stands in for kotlin.coroutines.CoroutineContext under another renamed name: holds the context.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineRef {
    /** The main thread's dispatcher, running at once when already on it. */
    public static final CoroutineRef MAIN = new CoroutineRef(Dispatchers.getMain().getImmediate());

    public final CoroutineContext context;

    public CoroutineRef(CoroutineContext context) {
        this.context = context;
    }
}
