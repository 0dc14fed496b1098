// Stands in for Compose UI's Measurable (t = measure).
package I1;

public interface D_2 {
    M_2 t(long constraints);
}
