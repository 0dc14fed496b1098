// Stands in for a Compose UI text internal: LinkAnnotation.Clickable (a = tag, b = styles).
package U1;

public final class u_2 {
    public final String a;
    public final Object b;

    public u_2(String tag, Object styles) {
        this.a = tag;
        this.b = styles;
    }
}
