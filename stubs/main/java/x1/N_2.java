// Stands in for a Compose UI vector internal: VectorPainter (g = its VectorComponent, whose b is the
// root group; h = the composition of its content). Nothing is drawn.
package x1;

public class N_2 {
    public final Component g;
    public U0.m_2 h;
    /** Set by configureVectorPainter: size, viewport size, name, colour filter, auto-mirror. */
    public long size;
    public long viewportSize;
    public String name;
    public r1.k_2 colorFilter;
    public boolean autoMirror;

    public N_2(c_2 root) {
        this.g = new Component(root);
    }

    /** VectorComponent: holds the root group. */
    public static final class Component {
        public final c_2 b;

        Component(c_2 root) {
            this.b = root;
        }
    }
}
