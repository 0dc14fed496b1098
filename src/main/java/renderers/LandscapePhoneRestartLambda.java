package renderers;

import com.pelmelin.core.animations.uikit.images.PhoneKt;

import kotlin.Unit;

/**
 * Replays one landscapePhone call with the arguments captured at construction; the caller's flags
 * argument is not read.
 */
public final class LandscapePhoneRestartLambda implements functions.Function2 {
    public final ui.Modifier2 modifier;
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final float borderFraction;
    public final boolean clipContent;
    public final functions.ContentScope content;
    public final int changed;

    public LandscapePhoneRestartLambda(ui.Modifier2 modifier, float width, float height, float cornerRadius, float borderFraction, boolean clipContent, functions.ContentScope content, int changed) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.borderFraction = borderFraction;
        this.clipContent = clipContent;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 0 is forced on so that the body runs on restart.
        int i = runtime.ComposeInit.updateChangedFlags(changed | 1);
        PhoneKt.landscapePhone(modifier, width, height, cornerRadius, borderFraction, clipContent, content, (runtime.Composer2) composer, i);
        return Unit.INSTANCE;
    }
}
