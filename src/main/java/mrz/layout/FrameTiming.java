package mrz.layout;

/**
 * A moment on the uptime clock (SystemClock.uptimeMillis), so wall-clock changes do not move it.
 */
public final class FrameTiming {
    public final long timestamp;

    public FrameTiming(long timestamp) {
        this.timestamp = timestamp;
    }
}
