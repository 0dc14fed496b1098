// Stands in for a renamed CameraX surface configuration, served by FrameSource's provider.
package surfaces;

public class SurfaceConfig {
}
