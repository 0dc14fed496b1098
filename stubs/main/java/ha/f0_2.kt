// Stands in for a renamed kotlinx.coroutines job (not served under this name): k ends it with a
// failure (cancel with the failure as cause).
package ha

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

interface f0_2 : Job {
    fun k(cause: Throwable) = cancel(CancellationException(cause.message, cause))
}
