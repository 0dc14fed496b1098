package gestures;

/**
 * The tap state that FocusTouchListener's non-focus kind tracks: the time of the last up and
 * whether a first tap is pending. What a tap does is left to the owner's refresh(); no file in
 * the tree constructs this kind.
 */
public abstract class TapState {
    public long lastTapTime;
    public boolean pending;

    public abstract void refresh();
}
