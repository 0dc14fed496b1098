package app.animation;

import android.view.animation.Interpolator;

import com.pelmelin.core.animations.AnimatableOpenablePassport;

public final class PassportInterpolator implements Interpolator {
    /**
     * Progress is mapped through AnimatableOpenablePassport.a, with no other shaping here.
     */
    @Override
    public final float getInterpolation(float input) {
        return AnimatableOpenablePassport.a(input);
    }
}
