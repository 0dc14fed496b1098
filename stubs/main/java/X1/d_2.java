// Stands in for a Compose text internal: a cached typeface entry (a = the typeface, null when it failed).
package X1;

public class d_2 {
    public final Object a;

    public d_2(Object typeface) {
        this.a = typeface;
    }
}
