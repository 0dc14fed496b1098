// Stands in for a Compose UI graphics internal: the border cache's outline (f = its path).
package r1;

public class C_2 {
    public h_2 f;
}
