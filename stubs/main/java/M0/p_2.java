// Stands in for a Compose foundation text internal: the shape of a link's path.
package M0;

public class p_2 {
    public final r1.h_2 a;

    public p_2(r1.h_2 path) {
        this.a = path;
    }
}
