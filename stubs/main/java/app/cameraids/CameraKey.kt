// Stands in for camera-camera2-pipe's CameraId (renamed CameraX internal, not served): a camera's id
// as a value, equal when the ids are.
package app.cameraids

data class CameraKey(val value: String)
