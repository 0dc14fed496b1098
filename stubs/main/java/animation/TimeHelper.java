// Stands in for Compose's MotionDurationScale lookup under a renamed name (not served here): no
// context holds a scale, so it is 1 as Compose takes it then.
package animation;

import kotlin.coroutines.CoroutineContext;

public final class TimeHelper {
    private TimeHelper() {
    }

    public static float durationScale(CoroutineContext context) {
        return 1.0f;
    }
}
