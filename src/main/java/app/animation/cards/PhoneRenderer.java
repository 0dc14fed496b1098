/*
 * Deferred call that replays PhoneKt.Phone_TkIK5LY with the orientation, modifier, dimensions,
 * animated flag and content captured at construction.
 */
package app.animation.cards;

import com.pelmelin.core.animations.uikit.images.PhoneKt;
import com.pelmelin.core.animations.uikit.images.PhoneOrientation;

import kotlin.Unit;

public final class PhoneRenderer implements functions.Function2 {
    public final PhoneOrientation orientation;
    public final ui.Modifier2 modifier;
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final boolean animated;
    public final functions.Function3 content;
    public final int changed;
    public final int defaultFlags;

    public PhoneRenderer(PhoneOrientation orientation, ui.Modifier2 modifier, float width, float height, float cornerRadius, boolean animated, functions.Function3 content, int changed, int defaultFlags) {
        this.orientation = orientation;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.animated = animated;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        runtime.Composer2 composer2 = (runtime.Composer2) composer;
        // invoke ignores its flags argument; changed with its low bit set, so 6 becomes 7, is
        // normalised through updateChangedFlags, and defaultFlags goes through unchanged.
        int i = runtime.ComposeInit.updateChangedFlags(changed | 1);
        // A content object that is not a ContentScope fails with ClassCastException at this call.
        PhoneKt.Phone_TkIK5LY(orientation, modifier, width, height, cornerRadius, animated, (functions.ContentScope) content, composer2, i, defaultFlags);
        return Unit.INSTANCE;
    }
}
