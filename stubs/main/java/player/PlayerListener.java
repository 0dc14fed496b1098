// Stand-in for the video player's internals (renamed ExoPlayer/media3 classes, not served): the player's own listener of its renderers.
package player;

public class PlayerListener {
    public PlayerImpl player;
}
