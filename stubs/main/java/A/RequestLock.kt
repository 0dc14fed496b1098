// Stands in for kotlinx.coroutines.sync.Mutex as CameraX's renamed still-capture request control
// (A.w1_2) holds it: d is lock, f unlock; hands on to the real one.
package A

import kotlinx.coroutines.sync.Mutex

class RequestLock : Mutex by Mutex() {
    suspend fun d() = lock(null)

    fun f(owner: Any?) = unlock(owner)
}
