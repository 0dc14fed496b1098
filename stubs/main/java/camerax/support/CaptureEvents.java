// Stand-in for a renamed media3 part (the video player's internals, not served) that
// camerax.support.CaptureBundle holds: called members only.
package camerax.support;

public final class CaptureEvents {
}
