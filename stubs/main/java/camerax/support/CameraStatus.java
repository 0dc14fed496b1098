// Stand-in for a renamed media3 part (the video player's internals; the player module is not in the build) that
// camerax.support.CaptureBundle holds: called members only.
package camerax.support;

public final class CameraStatus {
}
