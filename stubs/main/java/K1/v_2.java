// Stands in for Compose UI's LayoutModifierNode (e = measure).
package K1;

public interface v_2 {
    I1.F_2 e(N_2 measureScope, I1.D_2 measurable, long constraints);
}
