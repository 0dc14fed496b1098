// Stands in for Compose UI text's TypefaceRequest (a family, b weight, c style, d variation settings).
package X1;

public class D_2 {
    public i a;
    public t_2 b;
    public int c;
    public Object d;
}
