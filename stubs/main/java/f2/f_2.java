// Stands in for a Compose UI unit internal: Dp, boxed (a = its value).
package f2;

public final class f_2 {
    public final float a;

    public f_2(float value) {
        this.a = value;
    }
}
