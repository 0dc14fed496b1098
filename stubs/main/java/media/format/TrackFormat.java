// Stand-in for the video player's internals (renamed ExoPlayer/media3 classes, not served): a track's format.
package media.format;

public class TrackFormat {
}
