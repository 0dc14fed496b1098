// Stands in for CameraX camera-camera2-pipe's CapturePipeline (not served). Called members only.
package camera.capture;

import java.util.List;

import kotlinx.coroutines.Deferred;

public interface CapturePipeline {
    List<Deferred<Void>> submitStages(List<CaptureStage> stages, int imageCount, int flags, int kind, Object extra);
}
