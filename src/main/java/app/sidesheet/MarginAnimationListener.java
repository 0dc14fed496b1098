/*
 * Moves a view's margin on each frame of a ValueAnimator. Each frame computes a margin from the
 * fixed start margin, the animator's current fraction and an end of 0, then hands it to the side
 * sheet behavior's holder to store in the layout params. The listener also requests a new layout
 * for the view.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import sidesheet.SideSheetBehavior;

import motion.InterpolationUtils;

public final class MarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.MarginLayoutParams marginParams;
    public final View view;

    public final SideSheetBehavior behavior;
    public final int startMargin;

    public MarginAnimationListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int startMargin, View view) {
        this.behavior = sideSheetBehavior;
        this.marginParams = marginLayoutParams;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The behavior's holder decides how the computed value is applied to the margin params.
        SbhHolder sbhHolder = this.behavior.a;
        // The fraction already includes the animator's interpolator, so easing comes from the
        // animator and not from this listener.
        float animatedFraction = animation.getAnimatedFraction();
        int startValue = this.startMargin;
        sbhHolder.applyMargin(this.marginParams, InterpolationUtils.interpolate(startValue, animatedFraction, 0));
        // Changing margin params does not move the view by itself; a layout pass is needed for
        // each frame to show.
        this.view.requestLayout();
    }
}
