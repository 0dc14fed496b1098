// Stand-in for the video player's internals (renamed ExoPlayer/media3 classes, not served): a decoder's counters.
package player;

public class DecoderStats {
}
