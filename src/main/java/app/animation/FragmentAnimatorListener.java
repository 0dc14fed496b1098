/*
 * One listener class serves two animator roles chosen by mode, and payloadX and payloadY hold
 * different types in each. In mode 0, on start, it aims two translation animators so the view's
 * content moves toward the container's touch center, by the full offset or by half when isPop. In
 * mode 1, on end, it finishes the view transition, applies the operation's final state through
 * FeatureFlags when needed, passes the animator info on through its own references and logs at
 * verbose level. Every other callback and mode falls through to the no-op superclass.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.G0_2;

import app.fragmentstate.FeatureFlags;

import com.pelmelin.core.animations.AnimatableObject;

public final class FragmentAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final View view;
    public final ViewGroup container;
    public final boolean isPop;
    public final Object payloadX;
    public final Object payloadY;

    public FragmentAnimatorListener(ViewGroup viewGroup, View view, boolean isPop, Object payloadX, Object payloadY, int mode) {
        this.mode = mode;
        this.container = viewGroup;
        this.view = view;
        this.isPop = isPop;
        this.payloadX = payloadX;
        this.payloadY = payloadY;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch(this.mode) {
            case 1:
                G0_2 operation = (G0_2)this.payloadX;
                ViewGroup container = this.container;
                View view = this.view;
                // Releases the view from the container's pending transition before any state is
                // applied to it.
                container.endViewTransition(view);
                // The state is applied on pop or when the operation's state code is 3; e.g. a
                // non-pop operation with code 2 leaves the view as it is.
                if (this.isPop || operation.a == 3) {
                    int finalState = operation.a;
                    FeatureFlags.applyState(finalState, view, container);
                }

                androidx.fragment.app.g_2 animatorInfo = (androidx.fragment.app.g_2)this.payloadY;
                animatorInfo.c.a.c(animatorInfo);
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager","Animator from operation " + operation + " has ended.");
                }

                break;
            default:
                super.onAnimationEnd(animator);
        }

    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch(this.mode) {
            case 0:
                AnimatableObject parentView = (AnimatableObject) this.container;
                AnimatableObject view = (AnimatableObject) this.view;
                android.graphics.PointF originalTouchCoord = parentView.getTouchCenterCanvasCoord();
                android.graphics.PointF newTouchCoord = view.getTouchCenterCanvasCoord();
                // Offset is container touch center minus view touch center, e.g. (100, 200) minus
                // (40, 50) gives (60, 150), halved to (30, 75) when isPop.
                PointF targetTranslation = new PointF(originalTouchCoord.x, originalTouchCoord.y);
                targetTranslation.offset(-newTouchCoord.x, -newTouchCoord.y);
                float scale = this.isPop ? 0.5F : 1.0F;
                android.graphics.PointF scaledTranslation = new PointF(targetTranslation.x * scale, targetTranslation.y * scale);
                ((ObjectAnimator) this.payloadX).setFloatValues(new float[]{view.getContentView().getTranslationX(), view.getContentView().getTranslationX() + scaledTranslation.x});
                ((ObjectAnimator) this.payloadY).setFloatValues(new float[]{view.getContentView().getTranslationY(), view.getContentView().getTranslationY() + scaledTranslation.y});
                // Both animators start from the content view's current translation, so repeated
                // runs add up from wherever the view stands.
                break;
            default:
                super.onAnimationStart(animator);
        }

    }

}
