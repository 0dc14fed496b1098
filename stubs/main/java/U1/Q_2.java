// Stands in for Compose UI text's TextLayoutResult (a = its input; g = getPathForRange, a(int) = getBoundingBox, b = getLineForOffset; inert: no text is laid out).
package U1;

public abstract class Q_2 {
    public P_2 a;

    public abstract r1.h_2 g(int start, int end);

    public abstract q1.c_2 a(int offset);

    public abstract int b(int offset);
}
