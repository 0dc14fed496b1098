// Stand-in for the video player's internals (renamed ExoPlayer/media3 player classes; the player module is not in the build): a decoder's counters.
package player;

public class DecoderStats {
}
