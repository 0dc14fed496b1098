// Stands in for a renamed media seek table (ExoPlayer, not on Maven Central): rate and count.
package L3;

public class u_2 {
    public long e;
    public long j;
}
