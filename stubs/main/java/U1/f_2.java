// Stands in for Compose UI text's AnnotatedString.Range (renamed): item a from b to c.
package U1;

public final class f_2 {
    public final Object a;
    public final int b;
    public final int c;

    public f_2(Object a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
