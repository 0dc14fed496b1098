/*
 * Holds the arguments of one phone illustration call so it can be replayed later through invoke,
 * with content cast to ContentScope at call time. The stored changed and defaultFlags reach
 * restartPortraitPhone untouched, unlike the sibling phone renderers, which first pass changed
 * through updateChangedFlags with its low bit set.
 */
package app.animation.cards;

import com.pelmelin.core.animations.uikit.images.PhoneKt;

/**
 * Delegates to restartPortraitPhone and returns its result as is. The incoming flags are only
 * null-checked.
 */
public final class PhoneAnimationRenderer implements functions.Function2 {
    public final ui.Modifier2 modifier;
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final float strokeWidth;
    public final boolean animated;
    public final functions.Function3 content;
    public final int changed;
    public final int defaultFlags;

    public PhoneAnimationRenderer(ui.Modifier2 modifier, float width, float height, float cornerRadius, float strokeWidth, boolean animated, functions.Function3 content, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.animated = animated;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // If content is not a ContentScope, the cast fails here with ClassCastException.
        return PhoneKt.restartPortraitPhone(
                this.modifier, this.width, this.height, this.cornerRadius, this.strokeWidth, this.animated, (functions.ContentScope) this.content,
                (runtime.Composer2) composer, this.changed, this.defaultFlags);
    }
}
