// Stands in for a Compose foundation internal: a scroll position a default factory makes (inert).
package app.camera.overlay;

public final class ScrollPosition {
    public final int initial;

    public ScrollPosition(int initial) {
        this.initial = initial;
    }
}
