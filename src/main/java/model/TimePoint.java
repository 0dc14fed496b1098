package model;

import java.io.Serializable;

/**
 * One moment taken on both clocks: SystemClock.uptimeMillis for measuring durations within the
 * run, and System.currentTimeMillis for reporting when it happened.
 */
public final class TimePoint implements Serializable {
    public final long uptimeMillis;
    public final long currentTimeMillis;

    public TimePoint(long uptimeMillis, long currentTimeMillis) {
        this.uptimeMillis = uptimeMillis;
        this.currentTimeMillis = currentTimeMillis;
    }
}
