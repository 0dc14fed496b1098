// Stands in for a Compose foundation internal: BoxScopeInstance under another renamed name
// (layout.Alignments is the stand-in): align, and fillModifier, Modifier.fillMaxSize() (inert;
// nothing is laid out, so the chain is kept).
package layout;

public final class BoxContentScope extends Alignments {
    public static final BoxContentScope INSTANCE = new BoxContentScope();

    private BoxContentScope() {
    }

    public static k1.Modifier2 fillModifier() {
        return k1.i.a;
    }

    public k1.Modifier2 align(k1.Modifier2 modifier, uicore.BoxAlignment alignment) {
        return modifier;
    }
}
