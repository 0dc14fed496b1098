// Stands in for kotlinx.coroutines' StateFlow under its renamed name; hands on to the one it wraps.
package flows

import kotlinx.coroutines.flow.StateFlow

class StateFlowValue<T>(flow: StateFlow<T>) : StateFlow<T> by flow
