// Stands in for Compose UI's SemanticsModifierNode under a renamed name: whether it merges (A) or
// clears (l0) descendants' semantics, and applying its semantics to a receiver (f0).
package K1;

public interface PointerInputModifier2 {
    boolean A();

    boolean l0();

    void f0(R1.v_2 receiver);
}
