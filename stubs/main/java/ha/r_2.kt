// Stands in for kotlinx.coroutines.CompletableDeferred (CompletableDeferredImpl) under its renamed
// name (the engine loaded in the background, a camera request's completion): a thin wrapper over
// the real one; Y is its complete, l0 its completeExceptionally.
package ha

import kotlinx.coroutines.CompletableDeferred

class r_2 : q_2, n0_2, CompletableDeferred<Any?> by CompletableDeferred() {
    override fun Y(value: Any?): Boolean = complete(value)

    fun l0(cause: Throwable): Boolean = completeExceptionally(cause)
}
