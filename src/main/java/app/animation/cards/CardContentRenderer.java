/*
 * Composable callback that wraps a Surface around inner content. Each invocation either builds a
 * content lambda from the stored alignment and textStyle and hands it, with the stored modifier,
 * shape and both colours, to SurfaceComposables.Surface, or skips the group. All inputs are final
 * fields fixed by the constructor.
 */
package app.animation.cards;

import app.animation2.SurfaceComposables;

import runtime.Composer;

import kotlin.Unit;

public final class CardContentRenderer implements functions.Function2 {
    public final ui.Modifier2 modifier;
    public final shapes.Modifier2 shape;
    public final long color;
    public final long contentColor;
    public final ui.BiasAlignment alignment;
    public final composable.ComposableLambda textStyle;

    public CardContentRenderer(ui.Modifier2 modifier, shapes.Modifier2 shape, long color, long contentColor, ui.BiasAlignment alignment, composable.ComposableLambda textStyle) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.alignment = alignment;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        int i = (int) flags;
        // The low bit and the low two bits of the flags decide, through shouldExecute, whether
        // this pass must run; otherwise skipToGroupEnd keeps the previous output.
        if (composer2.shouldExecute(1 & i, (i & 3) != 2)) {
            composable.ComposableLambda content = composable.ComposableLambdaFactory.composableLambda(-2042794571, new SwitchableContent(this.alignment, this.textStyle, 2), composer2);
            SurfaceComposables.Surface(this.modifier, this.shape, this.color, this.contentColor, null, content, composer2, 12582912, 112);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
