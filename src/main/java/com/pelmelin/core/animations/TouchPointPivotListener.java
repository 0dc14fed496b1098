/*
 * When the animation it listens to ends, sets the pivot of the passport's touch point view to half
 * the passport's touch-point width on both axes. Later scaling or rotation of that view then turns
 * about that point.
 */
package com.pelmelin.core.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TouchPointPivotListener extends AnimatorListenerAdapter {
    public final AnimatableOpenablePassport passport;

    public TouchPointPivotListener(AnimatableOpenablePassport animatableOpenablePassport) {
        this.passport = animatableOpenablePassport;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        View touchPoint = this.passport.getTouchPoint();
        touchPoint.setPivotX(this.passport.getTouchPointWidth() / 2);
        // Y reuses the width, so the pivot lands on the center only when the touch point is
        // square.
        this.passport.getTouchPoint().setPivotY(this.passport.getTouchPointWidth() / 2);
    }
}
