// Stands in for Compose's Modifier under another renamed name (k1.l_2, the stand-in, extends it).
package modifier;

public interface Modifier {
}
