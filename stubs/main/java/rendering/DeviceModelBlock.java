// Stands in for one of Compose foundation's scrollable defaults under a renamed name (a top-level
// value of rendering.FrameUtils); no member of it is called.
package rendering;

public final class DeviceModelBlock {
}
