// Stand-in for CameraX's RepeatingStreamConstraintForVideoRecordingQuirk (CameraX is not served).
package androidx.camera.camera2.compat.quirk;

public final class RepeatingStreamConstraintForVideoRecordingQuirk {
}
