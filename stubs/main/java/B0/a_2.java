// Stands in for a Compose animation-graphics internal: the content lambda of an animated vector
// painter (the groups at the animation's start or end). Nothing is drawn: it composes nothing.
package B0;

public final class a_2 implements W9.g_2 {
    public final boolean atEnd;
    public final C0.a_2 image;

    public a_2(boolean atEnd, C0.a_2 image) {
        this.atEnd = atEnd;
        this.image = image;
    }

    @Override
    public Object j(Object viewportWidth, Object viewportHeight, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
