// Stand-in for the video player's internals (renamed ExoPlayer/media3 classes, not served): whether a decoder can be reused for a new format.
package player;

public class ReuseEvaluation {
}
