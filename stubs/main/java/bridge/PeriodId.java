// Stand-in for the video player's internals (renamed ExoPlayer/media3 player classes; the player module is not in the build): the id of a media period.
package bridge;

public class PeriodId {
}
