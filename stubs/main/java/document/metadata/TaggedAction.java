// Stand-in for the video player's internals (renamed ExoPlayer/media3 player classes; the player module is not in the build): the action that tells one analytics listener of an event with its time and
// value, by kind.
package document.metadata;

public class TaggedAction {
    public final int kind;
    public final analytics.EventStamp time;
    public final Object value;

    public TaggedAction(int kind, analytics.EventStamp time, Object value) {
        this.kind = kind;
        this.time = time;
        this.value = value;
    }
}
