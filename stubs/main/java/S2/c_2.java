// Stands in for a Compose UI internal: a named key (a = its name).
package S2;

public final class c_2 {
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}
