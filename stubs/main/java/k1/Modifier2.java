// Stands in for Compose's Modifier under another renamed name (a ui.Modifier, as the restart blocks
// that take it need; k1.i, the empty Modifier, is one).
package k1;

public interface Modifier2 extends ui.Modifier {
}
