// Stands in for Compose UI's Modifier.Companion, the empty Modifier, under another renamed name
// (k1.i is the stand-in).
package uicore;

public final class ModifierCompanion extends k1.i {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
