// Stands in for a Compose UI text internal: FontSynthesis, boxed (a = its flags).
package X1;

public final class q_2 {
    public final int a;

    public q_2(int value) {
        this.a = value;
    }
}
