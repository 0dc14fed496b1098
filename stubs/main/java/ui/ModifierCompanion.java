// Stands in for Compose's empty Modifier (Modifier.Companion) under another renamed name (k1.i is
// the stand-in).
package ui;

public final class ModifierCompanion extends k1.i {
    public static final ModifierCompanion instance = new ModifierCompanion();
    public static final ModifierCompanion Empty = instance;
    public static final ModifierCompanion INSTANCE = instance;
    public static final ModifierCompanion Default = instance;
}
