// Stands in for a Compose UI graphics internal: Shape (an inert value; nothing is drawn). r1.x_2.b
// is the rectangle; L0.e_2 (corner-based) implements it.
package r1;

public interface H_2 {
}
