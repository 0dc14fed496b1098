// Stands in for Compose UI's Modifier.Node under another renamed name (k1.k_2 is the stand-in).
package app.ui;

public abstract class ModifierNodeBase extends k1.k_2 {
}
