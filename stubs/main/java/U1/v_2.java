// Stands in for a Compose UI text internal: LinkAnnotation.Url (a = url, b = styles).
package U1;

public final class v_2 {
    public final String a;
    public final Object b;

    public v_2(String url, Object styles) {
        this.a = url;
        this.b = styles;
    }
}
