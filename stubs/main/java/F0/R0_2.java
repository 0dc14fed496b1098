// Stands in for a Compose foundation internal: the scrolling logic node (d = its orientation).
package F0;

public class R0_2 {
    public l0 d;
}
