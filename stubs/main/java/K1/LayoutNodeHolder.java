// Stands in for Compose UI's NodeCoordinator under a renamed name: the shared graphics-layer scope
// (X), its layer shape (G) and clip (H), whether a layer was set up (I), its layout node (q), its
// measured size (c) and its tail node (L0).
package K1;

public abstract class LayoutNodeHolder {
    public static final r1.LayoutConfig X = new r1.LayoutConfig();
    public r1.LayoutConfig.Shape G;
    public boolean H;
    public boolean I;
    public F_2 q;
    public long c;

    public abstract k1.k_2 L0();
}
