// Stands in for a Compose runtime internal: a snapshot observer's pending notification (a scope and its value).
package U0;

public class T_2 {
    public final ja.v_2 a;
    public final Object b;

    public T_2(ja.v_2 scope, Object value) {
        this.a = scope;
        this.b = value;
    }
}
