// Stands in for a renamed media seek table (ExoPlayer's; its module is not in the build): rate and count.
package L3;

public class u_2 {
    public long e;
    public long j;
}
