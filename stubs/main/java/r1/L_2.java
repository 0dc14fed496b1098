// Stands in for a Compose UI graphics internal: the Shape type a button takes (L0.e_2 is one).
package r1;

public interface L_2 {
}
