// Stands in for Compose foundation's PercentCornerSize (a corner size in percent of the shape; inert).
package L0;

public class c_2 {
    public final float a;

    public c_2(float percent) {
        this.a = percent;
    }
}
