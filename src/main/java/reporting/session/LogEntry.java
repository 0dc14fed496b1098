/*
 * One log record: category, level, message, stack trace as text and timestamp. Each field starts
 * null until it is set.
 */
package reporting.session;

public final class LogEntry {
    private String category;
    private LogLevel level;
    private String message;
    private String stackTrace;
    private Long timestamp;

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setLevel(LogLevel level) {
        this.level = level;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    /**
     * The timestamp is a boxed Long, so a record without one keeps null rather than 0.
     */
    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
