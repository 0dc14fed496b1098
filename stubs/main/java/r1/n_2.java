// Stands in for a Compose UI graphics internal: Brush (an inert value; nothing is drawn).
package r1;

public abstract class n_2 {
}
