package timing;

/** A capture trace time: when it was started (uptime ms) and whether it is running. */
public final class Stopwatch {
    public long timestamp;
    public boolean active;

    public long getTime() {
        return timestamp;
    }

    public boolean isOn() {
        return active;
    }
}
