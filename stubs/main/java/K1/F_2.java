// Stands in for Compose UI's LayoutNode under its renamed name: its node chain (H).
package K1;

public class F_2 {
    public LayoutNodeRef H;

    // Invalidates the node's layer; nothing is drawn here.
    public void D() {
    }
}
