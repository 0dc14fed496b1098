// Stands in for a Compose UI unit internal: Dp, boxed (a = its value).
package f2;

public final class f_2 {
    public final float a;

    public f_2(float value) {
        this.a = value;
    }

    /** equals of two unboxed values. */
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
