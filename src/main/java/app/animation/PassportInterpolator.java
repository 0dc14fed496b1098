/*
 * Interpolator that maps t = 0.25 to 0.75, so an animation plays from its end back to its start.
 */
package app.animation;

import android.view.animation.Interpolator;

import com.pelmelin.core.animations.AnimatableOpenablePassport;

public final class PassportInterpolator implements Interpolator {
    /**
     * Runs progress backwards (1 - t), as AnimatableOpenablePassport.close() does.
     */
    @Override
    public final float getInterpolation(float input) {
        return 1.0f - input;
    }
}
