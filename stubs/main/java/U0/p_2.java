// Stands in for a Compose runtime internal: CompositionImpl, a subcomposition on an applier. No node
// tree is built here: the content is kept, not composed.
package U0;

public final class p_2 implements m_2 {
    public final E_2 parent;
    public final Object applier;
    private Object content;
    private boolean disposed;

    public p_2(E_2 parent, Object applier) {
        this.parent = parent;
        this.applier = applier;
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
