// Stand-in for the video player's internals (renamed ExoPlayer/media3 player classes; the player module is not in the build): the player's own listener of its renderers.
package player;

public class PlayerListener {
    public PlayerImpl player;
}
