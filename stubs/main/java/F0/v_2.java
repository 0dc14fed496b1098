// Stands in for a Compose foundation internal: a drag delta (a = the packed Offset, b = reverse direction).
package F0;

public class v_2 {
    public long a;
    public boolean b;
}
