/*
 * Extends AnimatablePhone with three overlay views, a pulse bar, a dim bar and a checkmark, which
 * init adds to contentView. init(resources) colours them, reset sizes and hides them, and the two
 * factory methods animate them. reset also applies the flipped flag that callers set.
 * createPulseAnimator reads the pulse width that reset stored, so reset must run first for the
 * slide distance to match the bar.
 */
package app.carousel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import com.pelmelin.core.animations.AnimatablePhone
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.results.DeviceNFCLocation

import social.julia.notbot.app.R

internal class PhoneAnimationView(context: Context) : AnimatablePhone(context, null, 0) {

    val checkmark = createImageViewWithSharedLayoutParams().apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
        setImageResource(R.drawable.readid_svg_checkmark)
    }

    /**
     * MATCH_PARENT is only the starting size; reset replaces the width and height with values
     * derived from the phone image.
     */
    val pulseView: View = View(context).also {
        it.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            this.gravity = Gravity.CENTER
        }
    }

    val dimView: View = View(context).also {
        it.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            this.gravity = Gravity.CENTER
        }
        // The 0.6 alpha makes the dim bar a fainter copy of the pulse colour; both colours are set
        // in init(resources).
        it.alpha = 0.6F
    }

    var flipped = false

    init {
        setInitialFrontImageResource(R.drawable.readid_svg_phone_front)
        setInitialBackImageResource(R.drawable.readid_svg_phone_back)
        // Views are added in this order, but reset then sets elevations so that the pulse (2.1)
        // draws above the dim bar and the checkmark (2).
        contentView.addView(pulseView)
        contentView.addView(dimView)
        contentView.addView(checkmark)
    }

    override fun init(resources: UIResources) {
        super.init(resources)

        // Night mode uses the primary button colour; any other UI mode uses the loading colour.
        val borderColor = if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        ) {
            resources.get(context, UIResources.ReadIDColor.PRIMARY_BUTTON_COLOR)
        } else {
            resources.get(context, UIResources.ReadIDColor.LOADING_COLOR)
        }
        pulseView.setBackgroundColor(borderColor)
        dimView.setBackgroundColor(borderColor)
    }

    fun setNfcLocation(deviceNFCLocation: DeviceNFCLocation) {
        setTouchPointLocation(TouchPointOffset(deviceNFCLocation, 0))
    }

    override fun reset() {
        super.reset()
        pulseView.translationX = 0F
        pulseView.scaleX = 0F
        // The bar starts collapsed horizontally and hidden; createPulseAnimator grows scaleX from
        // 0 to 1.
        pulseView.scaleY = 2F
        pulseView.visibility = View.INVISIBLE
        pulseView.elevation = 2.1F
        dimView.visibility = View.INVISIBLE
        dimView.scaleY = 2F
        dimView.elevation = 2F
        checkmark.elevation = 2F
        checkmark.visibility = View.INVISIBLE
        checkmark.scaleX = 0.35F
        checkmark.scaleY = 0.35F

        // Rotates the content around Y, and the elevations keep the touch point above the front
        // image while the phone is turned.
        if (flipped) {
            contentView.rotationY = 180F
            frontImage.elevation = -1F
            touchPoint.elevation = 1F
        }

        // Example: a 400 x 800 px main image gives a 300 x 16 px bar. The layoutParams objects are
        // changed in place, so requestLayout is needed for the new size to be laid out.
        val pulseWidth = (mainImageWidth * 0.75f).toInt()
        val pulseHeight = (mainImageHeight * 0.02f).toInt()
        pulseView.layoutParams.width = pulseWidth
        pulseView.layoutParams.height = pulseHeight
        dimView.layoutParams.width = pulseWidth
        dimView.layoutParams.height = pulseHeight
        pulseView.requestLayout()
        dimView.requestLayout()
    }

    fun createDelayAnimator(): AnimatorSet {
        // A single-value animator whose only role is to last for the duration the caller sets,
        // redrawing the view on each frame.
        val animator = ValueAnimator.ofInt(0)
        val updateListener = ValueAnimator.AnimatorUpdateListener { invalidate() }
        animator.addUpdateListener(updateListener)

        return AnimatorSet().apply {
            play(animator)
        }
    }

    fun createPulseAnimator() : AnimatorSet {
        val tap = ObjectAnimator.ofFloat(pulseView, View.SCALE_X, 0F, 1F)
        // The width is read when this is called. Example with a 300 px width: the slide starts at
        // -150 px. Halfway through, scaleX is 0.5 and the translation is -75 px, so the 150 px bar
        // spans 0 to 150 px. The left edge stays fixed while the bar grows rightward.
        val slide = ObjectAnimator.ofFloat(pulseView, View.TRANSLATION_X, -0.5F * pulseView.layoutParams.width, 0F)

        val interpolator = LinearInterpolator()
        val endListener = object : AnimatorListenerAdapter() {
            // Runs after both tap and slide finish; the checkmark then stays visible until reset
            // hides it again.
            override fun onAnimationEnd(animation: Animator) {
                checkmark.visibility = View.VISIBLE
            }
        }

        return AnimatorSet().apply {
            setInterpolator(interpolator)
            playTogether(tap, slide)
            addListener(endListener)
        }
    }
}
