/*
 * At animation start, aims two translation animators from the content view's current translation
 * to the touch point's translation, negated on an axis unless the view is flipped.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import com.pelmelin.core.animations.AnimatableObject;

public final class TouchPointTranslationListener extends AnimatorListenerAdapter {
    public final AnimatableObject flipView;
    public final ObjectAnimator animatorX;
    public final ObjectAnimator animatorY;

    public TouchPointTranslationListener(AnimatableObject animatableObject, ObjectAnimator animatorX, ObjectAnimator animatorY) {
        this.flipView = animatableObject;
        this.animatorX = animatorX;
        this.animatorY = animatorY;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        float touchPointTranslationX = flipView.getTouchPoint().getTranslationX();
        float touchPointTranslationY = flipView.getTouchPoint().getTranslationY();
        // X follows the vertical flip flag and Y the horizontal one; e.g. a touch point x of 30
        // ends at -30 unflipped and at 30 when flipped vertically.
        this.animatorX.setFloatValues(new float[]{flipView.getContentView().getTranslationX(), !flipView.isFlippedVertical() ? -touchPointTranslationX : touchPointTranslationX});
        this.animatorY.setFloatValues(new float[]{flipView.getContentView().getTranslationY(), !flipView.isFlippedHorizontal() ? -touchPointTranslationY : touchPointTranslationY});
    }
}
