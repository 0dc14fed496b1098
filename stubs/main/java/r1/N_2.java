// Stands in for a Compose UI graphics internal: SolidColor, a Brush of one packed color.
package r1;

public class N_2 extends Brush {
    public final long a;

    public N_2(long value) {
        this.a = value;
    }
}
