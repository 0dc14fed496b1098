// Stand-in for the video player's internals (renamed ExoPlayer/media3 classes, not served): the time of an analytics event.
package analytics;

public class EventStamp {
}
