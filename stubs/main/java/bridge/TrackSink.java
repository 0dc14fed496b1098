// Stand-in for the video player's internals (renamed ExoPlayer/media3 player classes; the player module is not in the build): takes a track's description.
package bridge;

public interface TrackSink {
    void consume(media.track.TrackInfo track);
}
