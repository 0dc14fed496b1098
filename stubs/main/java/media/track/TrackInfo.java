// Stand-in for a renamed track description that the video player (media3's player module, not in the
// build) hands its track sink; no member is called.
package media.track;

public class TrackInfo {
}
