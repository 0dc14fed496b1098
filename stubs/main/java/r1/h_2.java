// Stands in for a Compose UI graphics internal: the Path interface (graphics.PathBuilder, an android
// Path, is its implementation).
package r1;

public interface h_2 {
}
