package hints;

import android.os.PerformanceHintManager;

/** Opens the frame thread's performance hint session (API 31 and later). */
public final class PerformanceHints {
    private PerformanceHints() {
    }

    /**
     * The target work duration is the device's preferred update rate; null when the device offers
     * no session.
     */
    public static PerformanceHintManager.Session createSession(PerformanceHintManager manager, int[] threadIds) {
        return manager.createHintSession(threadIds, manager.getPreferredUpdateRateNanos());
    }
}
