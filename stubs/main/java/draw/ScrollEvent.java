// Stands in for a Compose UI draw internal: CacheDrawScope (onDraw gives the DrawResult holding the
// draw block; nothing is drawn, so the block never runs).
package draw;

public final class ScrollEvent {
    public Object onDraw(kotlin.jvm.functions.Function1 block) {
        return block;
    }
}
