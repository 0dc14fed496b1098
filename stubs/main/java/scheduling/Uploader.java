// Stands in for a renamed Google datatransport Uploader (not on Maven Central): its event store and clock.
package scheduling;

public class Uploader {
    public Object eventStore;
    public Clock clock;

    public interface Clock {
        long getTime();
    }
}
