/*
 * Wraps an AnimationView as the view holder that InstructionAdapter creates and binds.
 */
package carousel.instructions;

import A4.k0_2;

import app.carousel2.AnimationView;

public final class AnimationViewHolder extends k0_2 {
    public final AnimationView view;

    public AnimationViewHolder(AnimationView animationView) {
        super(animationView);
        this.view = animationView;
    }
}
