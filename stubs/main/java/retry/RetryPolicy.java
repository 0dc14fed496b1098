// Stand-in for media3's LoadErrorHandlingPolicy.FallbackOptions (renamed; the player module is
// not in the build): whether a fallback of the given type can be taken.
package retry;

public interface RetryPolicy {
    boolean canFallback(int type);
}
