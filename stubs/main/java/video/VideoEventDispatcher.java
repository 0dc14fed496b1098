// Stand-in for the video player's internals (renamed ExoPlayer/media3 player classes; the player module is not in the build): hands the video renderer's events to the player's listener.
package video;

public class VideoEventDispatcher {
    public player.PlayerListener listener;
}
