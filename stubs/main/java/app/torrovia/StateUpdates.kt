// Stands in for kotlinx.coroutines.flow.StateFlowKt (update) under its renamed name: hands on to it.
package app.torrovia

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

object StateUpdates {
    /** The callers hand a Java mapper (an Object -> Object function) whose result is the new state. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> update(state: MutableStateFlow<T>, function: (T) -> Any?) = state.update { function(it) as T }
}
