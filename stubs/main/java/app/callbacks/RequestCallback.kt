// Stands in for camera-camera2-pipe's completion lambdas of the device request queue (renamed
// CameraX internals, not served): kind 4 completes a dropped request's deferred, kind 5 completes
// a pruned close request's deferred, when the request that replaced it completes.
package app.callbacks

import app.camera.CloseCameraRequest
import ha.r_2

class RequestCallback(private val kind: Int, private val target: Any) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val deferred = if (kind == 4) target as r_2 else (target as CloseCameraRequest).deferred
        deferred.Y(Unit)
    }
}
