/*
 * Deferred call that replays PassportKt.PassportPage with arguments captured at construction,
 * casting each stored field to the type that function expects. The incoming flags are only unboxed
 * for a null check. The changed flags come from width with its low bit set, and height is passed
 * as the final argument.
 */
package app.animation.cards;

import com.pelmelin.core.animations.uikit.images.PassportKt;

import kotlin.Unit;

public final class PassportRenderer implements functions.Function2 {
    public final shapes.Modifier2 shape;
    public final ui.Modifier2 modifier;
    public final long color;
    public final long contentColor;
    public final ui.BiasAlignment alignment;
    public final composable.ComposableLambda textStyle;
    public final int width;
    public final int height;

    public PassportRenderer(shapes.Modifier2 shape, ui.Modifier2 modifier, long color, long contentColor, ui.BiasAlignment alignment, composable.ComposableLambda textStyle, int width, int height) {
        this.shape = shape;
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.alignment = alignment;
        this.textStyle = textStyle;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // For example width 4 becomes 5 before updateChangedFlags adjusts it.
        int changedFlags = runtime.ComposeInit.updateChangedFlags(width | 1);
        // A stored field of the wrong runtime type fails here with ClassCastException, not at
        // construction.
        PassportKt.PassportPage((shapes.RoundedShape) this.shape, (k1.Modifier2) this.modifier, this.color, this.contentColor, (k1.Alignment) this.alignment, (e1.ComposableContent) this.textStyle, (runtime.Composer2) composer, changedFlags, height);
        return Unit.INSTANCE;
    }
}
