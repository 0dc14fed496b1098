// Stands in for a Compose UI graphics internal: RectangleShapeKt (RectangleShape is r1.x_2.b).
package shapes;

public final class RectangleShapes {
    public static final r1.H_2 RECTANGLE = r1.x_2.b;

    private RectangleShapes() {
    }
}
