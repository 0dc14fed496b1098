// Stand-in for the video player's internals (renamed ExoPlayer/media3 player classes; the player module is not in the build): a video output whose size listener is told of a new size.
package video;

public class VideoOutput {
    public SizeListener sizeListener;

    public interface SizeListener {
        void onSizeChanged(media.format.VideoDimensions size);
    }
}
