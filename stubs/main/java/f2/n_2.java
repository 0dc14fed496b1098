// Stands in for a Compose UI unit internal: TextUnit, boxed (a = its packed value).
package f2;

public final class n_2 {
    public final long a;

    public n_2(long packed) {
        this.a = packed;
    }
}
