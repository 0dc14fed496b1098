// Stand-in for the video player's internals (renamed ExoPlayer/media3 player classes; the player module is not in the build): the event telling listeners of a new video size.
package player;

public class VideoSizeEvent {
    public final media.format.VideoDimensions size;

    public VideoSizeEvent(media.format.VideoDimensions size) {
        this.size = size;
    }
}
