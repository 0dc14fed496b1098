// Stand-in for the video player's internals (renamed ExoPlayer/media3 player classes; the player module is not in the build): the time of an analytics event.
package analytics;

public class EventStamp {
}
