// Stands in for Compose's Modifier under another renamed name (k1.l_2, and so ui.Modifier and k1.i,
// the empty Modifier, are one, as callers pass them where this is taken).
package k1;

public interface Modifier2 extends ui.Modifier2 {
}
