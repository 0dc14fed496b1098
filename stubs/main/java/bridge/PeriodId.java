// Stand-in for the video player's internals (renamed ExoPlayer/media3 classes, not served): the id of a media period.
package bridge;

public class PeriodId {
}
