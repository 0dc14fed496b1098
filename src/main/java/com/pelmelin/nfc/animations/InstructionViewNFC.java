/*
 * Hosts the NFC instruction animation. createAnimationViews picks a side-view or a top-view
 * handler from the view data, initialises it and stores it in animationHandler. createAnimation
 * later hands the caller's AnimatorSet to that handler. createAnimation therefore adds nothing
 * until createAnimationViews has run. A static helper shows and colours the secondary instructions
 * when their localized string is non-empty.
 */
package com.pelmelin.nfc.animations;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.carousel.AnimationHandler;

import app.nfc.NfcAnimationViewData;

import com.pelmelin.core.animations.InstructionView;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.viewmodels.AnimationViewData;

import app.carousel.NfcSideViewAnimation;

import app.carousel.NfcTopViewAnimation;

import social.julia.notbot.app.R;

/**
 * View holding the views and animation of the NFC instructions.
 */
public final class InstructionViewNFC extends InstructionView {

    /**
     * Public and null until createAnimationViews assigns it, so other code can also replace or
     * clear it.
     */
    public AnimationHandler animationHandler;

    public InstructionViewNFC(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Static entry point to {@link #setSecondaryInstructions(UIResources)}.
     */
    public static final void applySecondaryInstructions(final InstructionViewNFC view, final UIResources uiResources) {
        view.setSecondaryInstructions(uiResources);
    }

    private final void setSecondaryInstructions(final UIResources uiResources) {
        final String instructions = getContext().getString(R.string.readid_nfc_animation_secondary_instructions);
        // An empty string skips both the visibility change and the text recolouring.
        if (instructions.length() > 0) {
            View secondaryInstructions = getBinding().secondaryInstructions;
            secondaryInstructions.setVisibility(View.VISIBLE);
            TextView secondaryInstructionsText = getBinding().secondaryInstructions;
            Context context = getContext();
            secondaryInstructionsText.setTextColor(uiResources.get(context, UIResources.ReadIDColor.TEXT_COLOR));
        }
    }

    @Override
    public final void createAnimation(AnimatorSet masterSet, AnimationViewData viewData) {
        // The cast throws ClassCastException for any other view data type, even though the result
        // is not used here.
        final NfcAnimationViewData animationViewData = (NfcAnimationViewData) viewData;
        // Copied to a local so the null check and the call use the same reference.
        final AnimationHandler animationHandler = this.animationHandler;
        if (animationHandler != null)
            animationHandler.createAnimation(masterSet);
    }

    @Override
    public final void createAnimationViews(AnimationViewData viewData) {
        final NfcAnimationViewData animationViewData = (NfcAnimationViewData) viewData;
        final AnimationHandler animationHandler;
        // The view data decides which of the two animation variants is shown
        if (animationViewData.useNewAnimations) {
            animationHandler = new NfcSideViewAnimation(this, animationViewData);
        } else {
            animationHandler = new NfcTopViewAnimation(this, animationViewData);
        }
        // init completes before the handler is assigned, so createAnimation only ever receives an
        // initialised handler.
        animationHandler.init();
        this.animationHandler = animationHandler;
    }
}
