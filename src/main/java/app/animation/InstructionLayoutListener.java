/*
 * Layout-change listener that rebuilds and starts an instruction animation once its view has been
 * laid out, or reports visibility. Modes 0, 1 and 2 each remove the listener so it fires once,
 * stop or cancel the current animation, reset every AnimatableObject child of the canvas, create a
 * new AnimatorSet, store it on the view and fill it with that view's animators. The set is started
 * only when system animations are not switched off and it holds at least one child animation. Mode
 * 0 drives InstructionView, mode 1 the legacy InstructionView, mode 2 an InstructionCarouselItem;
 * any other mode reports to a VisibilityHandler.
 */
package app.animation;

import app.carousel.InstructionCarouselItem;
import app.nfc.NfcAnimationViewData;
import views.ChildViewIterator;
import app.visibility.VisibilityHandler;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelmelin.core.animations.AnimatableObject;
import com.pelmelin.core.animations.InstructionView;
import com.pelmelin.core.viewmodels.AnimationViewData;

import java.util.Collection;
import java.util.Iterator;

public final class InstructionLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final View view;
    public final Object data;

    /**
     * data must match the mode because onLayoutChange casts it: AnimationViewData for modes 0 and
     * 1, an NfcAnimationViewData instance for mode 2.
     */
    public InstructionLayoutListener(ViewGroup viewGroup, AnimationViewData data, int mode) {
        this.mode = mode;
        this.view = viewGroup;
        this.data = data;
    }

    /**
     * Always mode 3, which is handled by the default branch; this listener is not removed after
     * firing.
     */
    public InstructionLayoutListener(VisibilityHandler visibilityHandler, View view) {
        this.mode = 3;
        this.data = visibilityHandler;
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch(this.mode) {
            case 0:
                // Removing itself first makes this one-shot, so later layout passes do not rebuild
                // the animation.
                view.removeOnLayoutChangeListener(this);
                InstructionView instructionView = (InstructionView) this.view;
                // The old animation is stopped before the children are reset and the set is
                // replaced.
                instructionView.stop();
                Iterator childIterator = new ChildViewIterator(0, instructionView.getBinding().animationCanvas);

                while(childIterator.hasNext()) {
                    View childView = (View)childIterator.next();
                    if (childView instanceof AnimatableObject) {
                        ((AnimatableObject)childView).reset();
                    }
                }

                // The view is added as a listener before createAnimation runs, and the new set
                // replaces the previous one in instruction.
                AnimatorSet instructionAnimatorSet = new AnimatorSet();
                instructionAnimatorSet.addListener((Animator.AnimatorListener)instructionView);
                instructionView.instruction = instructionAnimatorSet;
                instructionView.createAnimation(instructionAnimatorSet, (AnimationViewData) this.data);
                // -1 is the fallback when the setting is absent; 0 means animations are turned
                // off, so the set is not started. For example a scale of 1.0 or a missing setting
                // starts it, 0.0 does not.
                float animatorDurationScale = Settings.Global.getFloat(instructionView.getContext().getContentResolver(), "animator_duration_scale", -1.0F);
                if ((double)animatorDurationScale == -1.0 || (double)animatorDurationScale > 0.0) {
                    Collection<?> childAnimations = instructionAnimatorSet.getChildAnimations();
                    // An empty set is not started, e.g. when createAnimation added no animators.
                    if (!childAnimations.isEmpty()) {
                        instructionAnimatorSet.start();
                    }
                }

                break;
            case 1:
                view.removeOnLayoutChangeListener(this);
                com.pelmelin.core.legacy.animations.InstructionView instructionViewLegacy = (com.pelmelin.core.legacy.animations.InstructionView)this.view;
                instructionViewLegacy.stop();
                // The legacy InstructionView follows the same steps, with its children taken from
                // binding.instructionCanvas.
                Iterator legacyChildIterator = new ChildViewIterator(0, instructionViewLegacy.binding.instructionCanvas);

                while(legacyChildIterator.hasNext()) {
                    View v = (View)legacyChildIterator.next();
                    if (v instanceof AnimatableObject) {
                        ((AnimatableObject)v).reset();
                    }
                }

                AnimatorSet instructionAnimationSetLegacy = new AnimatorSet();
                instructionAnimationSetLegacy.addListener((Animator.AnimatorListener)instructionViewLegacy);
                instructionViewLegacy.instruction = instructionAnimationSetLegacy;
                instructionViewLegacy.createAnimation(instructionAnimationSetLegacy, (AnimationViewData) this.data);
                float durationScales = Settings.Global.getFloat(instructionViewLegacy.getContext().getContentResolver(), "animator_duration_scale", -1.0F);
                if ((double)durationScales == -1.0D || (double)durationScales > 0.0D) {
                    Collection<?> legacyChildAnimations = instructionAnimationSetLegacy.getChildAnimations();
                    if (!legacyChildAnimations.isEmpty()) {
                        instructionAnimationSetLegacy.start();
                    }
                }

                break;
            case 2:
                view.removeOnLayoutChangeListener(this);
                InstructionCarouselItem instructionCarouselItem = (InstructionCarouselItem) this.view;
                // Listeners are cleared before cancel so cancelling the old set does not fire its
                // cancel or end callbacks.
                Animator instructionCarouselAnimatorSet = (Animator) instructionCarouselItem.animatorSet;
                if (instructionCarouselAnimatorSet != null) {
                    instructionCarouselAnimatorSet.removeAllListeners();
                }

                AnimatorSet runningSet = (AnimatorSet) instructionCarouselItem.animatorSet;
                if (runningSet != null) {
                    runningSet.cancel();
                }

                FrameLayout frame = (FrameLayout) instructionCarouselItem.views.canvas;

                int index;
                View childView;
                // Walks canvas children by index; a null child inside the child count is treated
                // as an index error.
                for(index = 0; index < frame.getChildCount(); ++index) {
                    childView = frame.getChildAt(index);
                    if (childView == null) {
                        throw new IndexOutOfBoundsException();
                    }

                    if (childView instanceof AnimatableObject) {
                        ((AnimatableObject)childView).reset();
                    }
                }

                // The new set is stored on the item before addAnimators fills it.
                AnimatorSet instructionCarouselItemAnimatorSet = new AnimatorSet();
                instructionCarouselItem.animatorSet = instructionCarouselItemAnimatorSet;
                NfcAnimationViewData animationViewData = (NfcAnimationViewData) this.data;
                instructionCarouselItem.addAnimators((AnimatorSet)instructionCarouselItemAnimatorSet, animationViewData);
                float durationScale = Settings.Global.getFloat(instructionCarouselItem.getContext().getContentResolver(), "animator_duration_scale", -1.0F);
                if ((double)durationScale == -1.0D || (double)durationScale > 0.0D) {
                    Collection<?> carouselChildAnimations = instructionCarouselItemAnimatorSet.getChildAnimations();
                    if (!carouselChildAnimations.isEmpty()) {
                        instructionCarouselItemAnimatorSet.start();
                    }
                }

                break;
            default:
                // Only a visible view is reported; layout changes while hidden or gone do nothing,
                // and every later layout pass can report again.
                if (this.view.getVisibility() == View.VISIBLE) {
                    ((VisibilityHandler) this.data).onViewVisible(this.view);
                }
        }

    }
}
