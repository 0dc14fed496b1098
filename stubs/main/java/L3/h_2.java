// Stands in for a renamed media timestamp function interface (ExoPlayer, not on Maven Central).
package L3;

public interface h_2 {
    long d(long value);
}
