// Stands in for lifecycle-runtime-compose's collectAsStateWithLifecycle producer (renamed; not
// served): while the lifecycle is at least minActiveState, collects the UI state flow into the state
// it is given (again at each return to that state), in the context held (EMPTY: the effect's own).
package lifecyclecompose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

class RepeatOnLifecycle(
    private val lifecycle: Lifecycle,
    private val minActiveState: Lifecycle.State,
    private val scope: app.coroutines.AppScopes,
    private val uiState: flows.UiStateFlow<*>,
    continuation: Continuation<*>?,
) : functions.Function2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, continuation: Any?): Any? =
        suspend { collectInto(state as U0.MutableState<Any?>) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun collectInto(state: U0.MutableState<Any?>) {
        lifecycle.repeatOnLifecycle(minActiveState) {
            if (scope.context == EmptyCoroutineContext) {
                uiState.state.collect { state.value = it }
            } else {
                withContext(scope.context) { uiState.state.collect { state.value = it } }
            }
        }
    }
}
