/*
 * Deferred call that replays PhoneKt.Phone__sl8hsU with the orientation, layout and animation
 * arguments captured at construction. invoke never reads its flags argument. Instead, changed with
 * its low bit forced on is normalised through updateChangedFlags, while defaultFlags passes
 * through as stored. It differs from PhoneRenderer only in also forwarding enabled.
 */
package app.animation.cards;

import com.pelmelin.core.animations.uikit.images.PhoneKt;
import com.pelmelin.core.animations.uikit.images.PhoneOrientation;

import kotlin.Unit;

public final class PhoneOrientedRenderer implements functions.Function2 {
    public final PhoneOrientation orientation;
    public final ui.Modifier2 modifier;
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final boolean animated;
    public final boolean enabled;
    public final functions.Function3 content;
    public final int changed;
    public final int defaultFlags;

    public PhoneOrientedRenderer(PhoneOrientation orientation, ui.Modifier2 modifier, float width, float height, float cornerRadius, boolean animated, boolean enabled, functions.Function3 content, int changed, int defaultFlags) {
        this.orientation = orientation;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.animated = animated;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        runtime.Composer2 composer2 = (runtime.Composer2) composer;
        int i = runtime.ComposeInit.updateChangedFlags(changed | 1);
        // content must be a ContentScope at run time, or this cast throws ClassCastException.
        PhoneKt.Phone__sl8hsU(orientation, modifier, width, height, cornerRadius, animated, enabled, (functions.ContentScope) content, composer2, i, defaultFlags);
        return Unit.INSTANCE;
    }
}
