// Stands in for a renamed library clock interface (unserved): the current time in milliseconds.
package clock;

public interface ClockSource {
    long now();
}
