// Stands in for a Compose foundation layout internal: the offset node (q, r = x and y in dp; s = rtl aware).
package I0;

public class P_2 {
    public float q;
    public float r;
    public boolean s;
}
