// Stands in for kotlinx.coroutines.Deferred under its renamed name: r is await.
package ha

import kotlinx.coroutines.Deferred

interface E_2 : Deferred<Any?> {
    suspend fun r(): Any? = await()
}
