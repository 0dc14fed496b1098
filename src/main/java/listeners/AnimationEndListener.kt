package listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.pelmelin.core.animations.AnimatableOpenablePassport
import com.pelmelin.core.animations.TouchPointPivotListener

/**
 * Ends a passport's page animation (mode 3, the back cover opening) the way open() does: the touch
 * point's pivot goes back to its centre.
 */
class AnimationEndListener(private val mode: Int, private val passport: AnimatableOpenablePassport) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        if (mode == 3) {
            TouchPointPivotListener(passport).onAnimationEnd(animation)
        }
    }
}
