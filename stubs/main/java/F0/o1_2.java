// Stands in for a Compose foundation internal: the scrollable state's pending delta (e).
package F0;

public class o1_2 {
    public float e;
}
