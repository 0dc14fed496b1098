// Stand-in for the video player's log tag (renamed ExoPlayer/media3 player internals; the player
// module is not in the build).
package media.util;

public class MediaUtil {
    public static final String tag = "MediaUtil";
}
