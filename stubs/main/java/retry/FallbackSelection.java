// Stand-in for media3's LoadErrorHandlingPolicy.FallbackSelection (renamed; the player module is
// not in the build): which kind of fallback to take and for how long to exclude what failed.
package retry;

public final class FallbackSelection {
    public final int type;
    public final long exclusionDurationMs;

    public FallbackSelection(int type, long exclusionDurationMs) {
        this.type = type;
        this.exclusionDurationMs = exclusionDurationMs;
    }
}
