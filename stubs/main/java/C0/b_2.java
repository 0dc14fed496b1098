// Stands in for Compose animation-graphics' AnimatedVectorTarget (a = the target's name, b = its
// animator).
package C0;

public final class b_2 {
    public final String a;
    public final d_2 b;

    public b_2(String name, d_2 animator) {
        this.a = name;
        this.b = animator;
    }
}
