package logging;

/**
 * One remote log message as it is posted: its identifier, the time it was queued (ms since the
 * epoch) and the message itself.
 */
public final class LogEntry<T> {
    public final String id;
    public final long timestamp;
    public final T message;

    public LogEntry(String id, long timestamp, T message) {
        this.id = id;
        this.timestamp = timestamp;
        this.message = message;
    }
}
