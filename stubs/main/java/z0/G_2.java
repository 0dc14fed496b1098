// Stands in for a Compose animation internal: KeyframesSpec's config (a = durationMillis; a(time,
// value) adds a keyframe, whose b is its easing). Inert: nothing is animated by it here.
package z0;

public final class G_2 {
    /** A keyframe; b is its easing. */
    public static final class KeyframeEntity {
        public B0.d_2 b;
    }

    public int a;

    public KeyframeEntity a(int timeMillis, float value) {
        return new KeyframeEntity();
    }
}
