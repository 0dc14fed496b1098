// Stands in for camera-pipe's renamed task runner (CameraX is not served) that a CaptureProcessor
// runs its frame checks on (FrameMetadataTransform): a TaskRunner under this name.
package camera.capture;

public interface FontSuccess extends tasks.TaskRunner {
}
