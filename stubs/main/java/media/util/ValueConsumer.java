// Stand-in for the video player's internals (renamed ExoPlayer/media3 classes, not served): takes a value.
package media.util;

public interface ValueConsumer {
    void accept(Object value);
}
