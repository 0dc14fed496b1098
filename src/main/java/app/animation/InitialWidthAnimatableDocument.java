/*
 * Base for animatable documents whose image starts at 43 percent width, set right after the
 * superclass constructor has run.
 */
package app.animation;

import android.content.Context;
import android.util.AttributeSet;

import com.pelmelin.core.animations.AnimatableDocument;

public abstract class InitialWidthAnimatableDocument extends AnimatableDocument {
    public static final int $stable = 8;

    public InitialWidthAnimatableDocument(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setInitialImageWidthPercentage(0.43f);
    }
}
