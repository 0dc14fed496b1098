// Stands in for Compose's ClipKt.clip (inert; nothing is drawn).
package draw;

public final class ShapeKt {
    private ShapeKt() {
    }

    public static ui.Modifier2 clip(ui.Modifier2 modifier, shapes.RoundedShape shape) {
        return modifier;
    }
}
