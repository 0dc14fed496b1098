// Stand-in for media3's Format as the video player holds it (renamed): media3-common is served, but
// Format is final; no member is called, the player only stores it.
package media.format;

public class TrackFormat {
}
