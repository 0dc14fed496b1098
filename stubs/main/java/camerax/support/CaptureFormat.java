// Stand-in for a renamed media3 format (the video player's internals; the player module is not in the build): no member is
// called.
package camerax.support;

public final class CaptureFormat {
}
