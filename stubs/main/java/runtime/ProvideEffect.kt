// Stands in for Compose runtime's Flow.collectAsState producer (renamed): collects the flow into the
// state it is given, in the context held (EMPTY: the effect's own).
package runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

class ProvideEffect(private val scope: app.coroutines.AppScopes, private val flow: flows.Flow, continuation: Continuation<*>?) : functions.Function2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, continuation: Any?): Any? =
        suspend { collectInto(state as U0.MutableState<Any?>) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun collectInto(state: U0.MutableState<Any?>) {
        if (scope.context == EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            withContext(scope.context) { flow.collect { state.value = it } }
        }
    }
}
