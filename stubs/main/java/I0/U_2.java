// Stands in for a Compose foundation layout internal: the absolute offset node (q, r = x and y in dp; v = rtl aware).
package I0;

public class U_2 {
    public float q;
    public float r;
    public boolean v;
}
