// Stands in for kotlinx.coroutines' JobSupport under its renamed name: Y is complete, l is
// invokeOnCompletion.
package ha

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

interface n0_2 : Job {
    fun Y(value: Any?): Boolean

    fun l(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)
}
