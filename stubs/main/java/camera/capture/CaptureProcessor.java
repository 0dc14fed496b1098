// Stands in for a renamed holder of a component provider (Dagger-style); the tree holds only its
// componentProvider, which SwitchTask kind 0 asks; and camera-pipe's frame processor: the task
// runner its frame checks run on (FrameMetadataTransform) and the frame last checked.
package camera.capture;

import java.util.function.Supplier;

public class CaptureProcessor {
    public Supplier<CaptureComponent> componentProvider;
    public FontSuccess taskRunner;
    public volatile frames.FrameMetadata lastCheckedFrame;
}
