// Stands in for Compose runtime's CompositionImpl, a subcomposition on an applier (z = recordReadOf;
// inert). No node tree is built here: the content is kept, not composed.
package U0;

public class p_2 implements m_2 {
    public final E_2 parent;
    public final Object applier;
    /** observations and derivedStates (ScopeMaps): nothing records into them here. */
    public final w0.F_2 g = new w0.F_2();
    public final w0.F_2 k = new w0.F_2();
    private Object content;
    private boolean disposed;

    public p_2(E_2 parent, Object applier) {
        this.parent = parent;
        this.applier = applier;
    }

    public void z(Object value) {
    }

    @Override
    public boolean a() {
        return disposed;
    }

    @Override
    public void b(Object content) {
        this.content = content;
    }

    @Override
    public void c() {
        disposed = true;
        content = null;
    }
}
