// Stands in for Compose's Composer interface under another renamed name (U0.k_2 is the stand-in).
package runtime;

public interface Composer2 extends U0.k_2 {
}
