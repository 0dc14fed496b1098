// Stands in for kotlinx.coroutines.CompletableDeferred (the interface) under its renamed name.
package ha

import kotlinx.coroutines.CompletableDeferred

interface q_2 : CompletableDeferred<Any?>
