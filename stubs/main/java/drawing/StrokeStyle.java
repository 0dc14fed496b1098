// Stands in for Compose's Stroke draw style (inert; nothing is drawn).
package drawing;

public final class StrokeStyle {
    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
    }
}
