// Stands in for a Compose UI vector internal: the content lambda of a vector's subcomposition
// (RenderVectorGroup of the content at the viewport size). Nothing is drawn: it composes nothing.
package x1;

public final class Q_2 implements W9.e_2 {
    public final e1.d_2 content;
    public final long viewportSize;

    public Q_2(e1.d_2 content, long viewportSize) {
        this.content = content;
        this.viewportSize = viewportSize;
    }

    @Override
    public Object l(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
