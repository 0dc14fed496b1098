// Stands in for Compose UI's LayoutCoordinates under a renamed name: localToRoot of a packed Offset
// (x's float bits in the high half). No layout runs here, so a node sits at the root's origin.
package app.ui.node;

public class LayoutNodeHolder {
    public long toRootOffset(long relativeToLocal) {
        return relativeToLocal;
    }
}
