// Stands in for Compose UI text's TypefaceRequestCache (b = its lock, c = the result cache).
package X1;

public class E_2 {
    public Object b;
    public Object c;
}
