// Stands in for Compose's TargetBasedAnimation under a renamed name (not served here): its target and
// its value and end at a play time.
package animation;

public abstract class NodeAnimation {
    public Object targetValue;

    public abstract Object valueAt(long playTimeNanos);

    public abstract boolean isFinishedAt(long playTimeNanos);
}
