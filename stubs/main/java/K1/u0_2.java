// Stands in for Compose UI's SemanticsModifierNode (f0 = applySemantics).
package K1;

public interface u0_2 {
    void f0(R1.v_2 receiver);
}
