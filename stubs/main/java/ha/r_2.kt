// Stands in for kotlinx.coroutines.CompletableDeferred (CompletableDeferredImpl) under its renamed
// name, holding the engine that is loaded in the background: a thin wrapper over the real one; Y is
// its complete.
package ha

import app.capture3.MrzProcessor
import kotlinx.coroutines.CompletableDeferred

class r_2 : CompletableDeferred<MrzProcessor?> by CompletableDeferred() {
    fun Y(value: MrzProcessor?): Boolean = complete(value)
}
