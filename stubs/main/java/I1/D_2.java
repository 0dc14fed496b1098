// Stands in for Compose UI's Measurable (t = measure(constraints)); nothing is measured, so the placeable is empty.
package I1;

public interface D_2 {
    M_2 t(long constraints);
}
