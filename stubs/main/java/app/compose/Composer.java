// Stands in for Compose's Composer under another renamed name (U0.G_2 is the one implementation).
package app.compose;

public interface Composer extends U0.k_2 {
}
