// Stand-in for a renamed media3 format (the video player's internals, not served): no member is
// called.
package camerax.support;

public final class CaptureFormat {
}
