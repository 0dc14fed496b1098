package apianalytics;

/**
 * Duration and time-out of one API call. Both start null.
 */
public final class ApiAnalyticsData {
    private Long duration;
    private Boolean timeout;

    public final Long getDuration() {
        return this.duration;
    }

    public final void setDuration(Long duration) {
        this.duration = duration;
    }

    public final Boolean getTimeout() {
        return this.timeout;
    }

    public final void setTimeout(Boolean timeout) {
        this.timeout = timeout;
    }
}
