/*
 * Fills in the start and end values of three flip animators at the moment the flip starts, so
 * every run begins from the view's current state rather than from values fixed when the animators
 * were built. Both the front image's and the touch point's elevation go from their current value
 * to its negation. The content view turns 180 degrees from its current angle: about the Y axis in
 * mode 0, about the X axis for any other mode.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import com.pelmelin.core.animations.AnimatableObject;

public final class FlipAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ObjectAnimator frontElevationAnimator;
    public final ObjectAnimator rotationAnimator;
    public final AnimatableObject flipView;
    public final ObjectAnimator touchElevationAnimator;
    public final boolean reversed;

    public FlipAnimatorListener(ObjectAnimator frontElevationAnimator, AnimatableObject flipView, ObjectAnimator touchElevationAnimator, ObjectAnimator rotationAnimator, boolean reversed, int mode) {
        this.mode = mode;
        this.frontElevationAnimator = frontElevationAnimator;
        this.flipView = flipView;
        this.touchElevationAnimator = touchElevationAnimator;
        this.rotationAnimator = rotationAnimator;
        this.reversed = reversed;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int mode = this.mode;
        boolean reversed = this.reversed;
        ObjectAnimator rotationAnimator = this.rotationAnimator;
        ObjectAnimator touchElevationAnimator = this.touchElevationAnimator;
        AnimatableObject flipView = this.flipView;
        ObjectAnimator frontElevationAnimator = this.frontElevationAnimator;

        // Mode 0 reads and animates rotationY; every other mode value uses rotationX, with
        // otherwise identical steps.
        switch(mode) {
            case 0:
                // Elevations are mirrored through zero, e.g. an elevation of 4 animates from 4 to
                // -4.
                frontElevationAnimator.setFloatValues(new float[]{flipView.getFrontImage().getElevation(), -flipView.getFrontImage().getElevation()});
                touchElevationAnimator.setFloatValues(new float[]{flipView.getTouchPoint().getElevation(), -flipView.getTouchPoint().getElevation()});
                // reversed adds 180 degrees and otherwise subtracts them, e.g. a current rotationY
                // of 90 animates to 270 when reversed and to -90 when not.
                rotationAnimator.setFloatValues(new float[]{flipView.getContentView().getRotationY(), flipView.getContentView().getRotationY() + (reversed ? 180.0F : -180.0F)});
                break;
            default:
                frontElevationAnimator.setFloatValues(new float[]{flipView.getFrontImage().getElevation(), -flipView.getFrontImage().getElevation()});
                touchElevationAnimator.setFloatValues(new float[]{flipView.getTouchPoint().getElevation(), -flipView.getTouchPoint().getElevation()});
                rotationAnimator.setFloatValues(new float[]{flipView.getContentView().getRotationX(), flipView.getContentView().getRotationX() + (reversed ? 180.0F : -180.0F)});
        }
    }
}
