// Stand-in for the video player's internals (renamed ExoPlayer/media3 player classes; the player module is not in the build): whether a decoder can be reused for a new format.
package player;

public class ReuseEvaluation {
}
