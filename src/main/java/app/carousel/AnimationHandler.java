package app.carousel;

import android.animation.AnimatorSet;

/**
 * One variant of the NFC instruction animation inside InstructionViewNFC: init() adds its objects
 * to the view, createAnimation fills the view's set.
 */
public interface AnimationHandler {
    void init();

    void createAnimation(AnimatorSet animatorSet);
}
