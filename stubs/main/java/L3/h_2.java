// Stands in for a renamed media timestamp function interface (ExoPlayer's; its module is not in the
// build).
package L3;

public interface h_2 {
    long d(long value);
}
