// Stands in for camera-camera2-pipe's camera state controller and its events (renamed CameraX
// internals, not served): closed events are handled in place, opened events by a job on its scope.
package app.controller

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

interface CameraEvent

class ClosedEvent(val payload: Any?) : CameraEvent

open class OpenedEvent : CameraEvent {
    open suspend fun onOpened() {}
}

abstract class CameraController(val scope: CoroutineScope) {
    abstract fun handle(payload: Any?)
}

/** Runs an opened event's handling. */
class OpenedEventJob(private val event: OpenedEvent, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        event.onOpened()
    }
}
