// Stands in for camera-pipe's renamed FrameMetadata (CameraX is not served): one frame's camera2
// capture result.
package frames;

import android.hardware.camera2.CaptureResult;

public final class FrameMetadata {
    public final CaptureResult captureResult;

    public FrameMetadata(CaptureResult captureResult) {
        this.captureResult = captureResult;
    }
}
