// Stands in for a Compose UI graphics internal: the canvas draw scope (an inert object; nothing is
// drawn).
package t1;

public final class b_2 {
}
