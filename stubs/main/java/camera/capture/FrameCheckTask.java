// Stands in for camera-pipe's renamed frame check (CameraX is not served): run on the processor's
// task runner for one frame's metadata, it marks that frame as the processor's last checked one.
package camera.capture;

public final class FrameCheckTask implements Runnable {
    public final frames.FrameMetadata frameMetadata;
    public final CaptureProcessor processor;

    public FrameCheckTask(frames.FrameMetadata frameMetadata, CaptureProcessor processor) {
        this.frameMetadata = frameMetadata;
        this.processor = processor;
    }

    @Override
    public void run() {
        processor.lastCheckedFrame = frameMetadata;
    }
}
