// Stands in for Compose's Modifier under another renamed name (k1.l_2 is the stand-in): every inert
// modifier object implements it, so the inert modifier functions hand the receiver back under it.
package ui;

public interface Modifier extends k1.l_2 {
}
