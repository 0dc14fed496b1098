// Stand-in for the video player's internals (renamed ExoPlayer/media3 player classes; the player module is not in the build): the action that tells one analytics listener of an event, by kind.
package analytics;

public class EventAction {
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }
}
