// Stands in for camera-camera2-pipe's camera device requests (renamed CameraX internals, not
// served): the queue's open / close / close-all requests, with the members its pruning reads.
package app.camera

import app.cameraids.CameraKey
import ha.r_2

interface DeviceRequest

interface PriorityCameraRequest : DeviceRequest

/** The camera an open request holds; release gives it up. */
open class RequestedCamera(val cameraId: String) {
    open fun release(cause: Throwable?) {}
}

class OpenCameraRequest(val camera: RequestedCamera, val sharedCameraIds: List<CameraKey>) : DeviceRequest

class CloseCameraRequest(val cameraId: String, val deferred: r_2 = r_2()) : DeviceRequest

class RequestCloseAll(val deferred: r_2 = r_2()) : PriorityCameraRequest
