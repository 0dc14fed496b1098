// Stand-in for the video player's internals (renamed ExoPlayer/media3 classes, not served): the player utilities' log tag.
package media.util;

public class MediaUtil {
    public static final String tag = "MediaUtil";
}
