// Stands in for a renamed CameraX holder of a surface provider (SwitchTask kind 2).
package frames;

import java.util.function.Supplier;

public class FrameSource {
    public Supplier<surfaces.SurfaceConfig> surfaceProvider;
}
