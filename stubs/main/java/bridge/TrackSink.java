// Stand-in for the video player's internals (renamed ExoPlayer/media3 classes, not served): takes a track's description.
package bridge;

public interface TrackSink {
    void consume(media.track.TrackInfo track);
}
