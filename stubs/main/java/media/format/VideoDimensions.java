// Stand-in for the video player's internals (renamed ExoPlayer/media3 classes, not served): a video's size.
package media.format;

public class VideoDimensions {
}
