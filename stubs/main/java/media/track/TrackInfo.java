// Stand-in for the video player's internals (renamed ExoPlayer/media3 classes, not served): a track's description.
package media.track;

public class TrackInfo {
}
