package com.pelmelin.core.animations

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.Keep
import app.animation.DrawableOrResource
import app.animation.FlipAnimatorListener
import app.animation.FragmentAnimatorListener
import app.animation.ImageResetListener
import app.animation.PointLocation
import app.animation.TouchPointTranslationListener
import com.pelmelin.core.configuration.UIResources
import widget.PageImageView
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * One object of an instruction animation (a document, a phone): a back and a front image and a
 * touch point, stacked in contentView. The instruction canvas gives it its size; reset() lays it
 * out from the initial settings, and the animator builders move, turn and zoom contentView.
 *
 * Touch point locations, translations and widths are fractions: of the image size for the touch
 * point, of the canvas size for translations.
 */
@Keep
open class AnimatableObject @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Keep
    enum class CanvasAlignment {
        TOP_LEFT,
        TOP_CENTER,
        CENTER,
        BOTTOM_CENTER,
        BOTTOM_RIGHT
    }

    /**
     * Every image layer holds this one instance, so a new size reaches all of them at once.
     */
    private val sharedImageLayoutParams = LayoutParams(0, 0)

    val contentView = FrameLayout(context)
    val backImage: PageImageView = createImageViewWithSharedLayoutParams()
    val frontImage: PageImageView = createImageViewWithSharedLayoutParams()
    val touchPoint = View(context)

    var mainImageWidth = 0
        private set
    var mainImageHeight = 0
        private set
    var touchPointWidth = 0
        private set

    private var canvasWidth = 0
    private var canvasHeight = 0

    private val frontImageConfig = DrawableOrResource()
    private val backImageConfig = DrawableOrResource()
    private var backImageTurned = false

    private var initialImageWidthPercentage = 0.5f
    private var initialTouchPointWidthPercentage = 0.25f
    private var touchPointScaleFactor = 1f
    private var contentScaleFactor = 1f
    private var initialRotation = 0f
    private var initialTranslationXPercentage = 0f
    private var initialTranslationYPercentage = 0f
    private var canvasAlignment = CanvasAlignment.CENTER
    private var touchPointLocation: TouchPointLocation = PointLocation(0f, 0f, 3)

    /** Turned a half turn about the horizontal (X) axis by flipHorizontal. */
    val isFlippedHorizontal: Boolean
        get() = abs(contentView.rotationX % 360f) == 180f

    /** Turned a half turn about the vertical (Y) axis by flipVertical. */
    val isFlippedVertical: Boolean
        get() = abs(contentView.rotationY % 360f) == 180f

    init {
        clipChildren = false
        clipToPadding = false
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        contentView.clipChildren = false
        contentView.clipToPadding = false
        contentView.layoutParams = LayoutParams(0, 0, Gravity.CENTER)
        touchPoint.layoutParams = LayoutParams(0, 0)
        touchPoint.background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
        contentView.addView(backImage)
        contentView.addView(frontImage)
        contentView.addView(touchPoint)
        addView(contentView)
    }

    /**
     * Takes the theme's touch point colour. Subclasses set their images here.
     */
    open fun init(resources: UIResources) {
        (touchPoint.background as GradientDrawable).setColor(
            resources.get(context, UIResources.ReadIDColor.NFC_TOUCH_POINT_COLOR)
        )
    }

    fun createImageViewWithSharedLayoutParams(): PageImageView {
        return PageImageView(context).apply {
            layoutParams = sharedImageLayoutParams
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    /**
     * Called by the instruction canvas while it measures; the sizes follow at once so that the
     * canvas measures this object at its new size.
     */
    fun setInstructionCanvasSize(width: Int, height: Int) {
        canvasWidth = width
        canvasHeight = height
        updateSizes()
    }

    private fun updateSizes() {
        mainImageWidth = (canvasWidth * initialImageWidthPercentage).roundToInt()
        // The height keeps the front image's aspect ratio; without one the image is square.
        val drawable = frontImageConfig.drawable
            ?: frontImageConfig.resourceId.takeIf { it != 0 }?.let { context.getDrawable(it) }
        val ratio = if (drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth
        } else {
            1f
        }
        mainImageHeight = (mainImageWidth * ratio).roundToInt()
        touchPointWidth = (mainImageWidth * initialTouchPointWidthPercentage * touchPointScaleFactor).roundToInt()
        sharedImageLayoutParams.width = mainImageWidth
        sharedImageLayoutParams.height = mainImageHeight
        contentView.layoutParams.width = mainImageWidth
        contentView.layoutParams.height = mainImageHeight
        // The touch point is laid out on the image centre; its translation carries its location.
        (touchPoint.layoutParams as LayoutParams).apply {
            width = touchPointWidth
            height = touchPointWidth
            leftMargin = (mainImageWidth - touchPointWidth) / 2
            topMargin = (mainImageHeight - touchPointWidth) / 2
        }
    }

    /**
     * Puts every view back to its initial state, ready for the animation to be built and started.
     */
    open fun reset() {
        updateSizes()
        frontImageConfig.applyTo(frontImage)
        backImageConfig.applyTo(backImage)
        for (image in listOf(backImage, frontImage)) {
            image.pivotX = mainImageWidth / 2f
            image.pivotY = mainImageHeight / 2f
            image.rotationX = 0f
            image.rotationY = 0f
            image.translationX = 0f
            image.translationY = 0f
        }
        // The back is drawn under the front; a turned back reads the right way once the object
        // has been flipped over.
        backImage.elevation = 0f
        backImage.rotationX = if (backImageTurned) 180f else 0f
        frontImage.elevation = 1f

        touchPoint.elevation = 2f
        touchPoint.alpha = 1f
        touchPoint.rotationY = 0f
        touchPoint.pivotX = touchPointWidth / 2f
        touchPoint.pivotY = touchPointWidth / 2f
        touchPoint.translationX = touchPointLocation.offsetXPercentage * mainImageWidth
        touchPoint.translationY = touchPointLocation.offsetYPercentage * mainImageHeight

        contentView.rotation = initialRotation
        contentView.rotationX = 0f
        contentView.rotationY = 0f
        contentView.scaleX = contentScaleFactor
        contentView.scaleY = contentScaleFactor
        // Turns and zooms go about the image centre, so a flip mirrors the touch point's offset.
        contentView.pivotX = mainImageWidth / 2f
        contentView.pivotY = mainImageHeight / 2f

        // A quarter turn swaps the sides that the alignment sees.
        val quarterTurned = abs(initialRotation % 180f) == 90f
        val width = (if (quarterTurned) mainImageHeight else mainImageWidth) * contentScaleFactor
        val height = (if (quarterTurned) mainImageWidth else mainImageHeight) * contentScaleFactor
        val freeX = (canvasWidth - width) / 2f
        val freeY = (canvasHeight - height) / 2f
        val alignX = when (canvasAlignment) {
            CanvasAlignment.TOP_LEFT -> -freeX
            CanvasAlignment.BOTTOM_RIGHT -> freeX
            else -> 0f
        }
        val alignY = when (canvasAlignment) {
            CanvasAlignment.TOP_LEFT, CanvasAlignment.TOP_CENTER -> -freeY
            CanvasAlignment.BOTTOM_CENTER, CanvasAlignment.BOTTOM_RIGHT -> freeY
            CanvasAlignment.CENTER -> 0f
        }
        contentView.translationX = alignX + initialTranslationXPercentage * canvasWidth
        contentView.translationY = alignY + initialTranslationYPercentage * canvasHeight
        visibility = VISIBLE
        // The sizes may have changed the layout params.
        requestLayout()
    }

    fun setInitialFrontImageResource(resourceId: Int) {
        frontImageConfig.resourceId = resourceId
        frontImageConfig.drawable = null
    }

    fun setInitialFrontImageDrawable(drawable: Drawable?) {
        frontImageConfig.resourceId = 0
        frontImageConfig.drawable = drawable
    }

    @JvmOverloads
    fun setInitialBackImageResource(resourceId: Int, turned: Boolean = false) {
        backImageConfig.resourceId = resourceId
        backImageConfig.drawable = null
        backImageTurned = turned
    }

    @JvmOverloads
    fun setInitialBackImageDrawable(drawable: Drawable?, turned: Boolean = false) {
        backImageConfig.resourceId = 0
        backImageConfig.drawable = drawable
        backImageTurned = turned
    }

    fun setInitialImageWidthPercentage(percentage: Float) {
        initialImageWidthPercentage = percentage
    }

    fun setInitialTouchPointWidthPercentage(percentage: Float) {
        initialTouchPointWidthPercentage = percentage
    }

    fun setTouchPointScaleFactor(scaleFactor: Float) {
        touchPointScaleFactor = scaleFactor
    }

    fun setContentScaleFactor(scaleFactor: Float) {
        contentScaleFactor = scaleFactor
    }

    fun setInitialRotation(rotation: Float) {
        initialRotation = rotation
    }

    fun setInitialTranslationXPercentage(percentage: Float) {
        initialTranslationXPercentage = percentage
    }

    fun setInitialTranslationYPercentage(percentage: Float) {
        initialTranslationYPercentage = percentage
    }

    fun setCanvasAlignment(alignment: CanvasAlignment) {
        canvasAlignment = alignment
    }

    fun setTouchPointLocation(location: TouchPointLocation) {
        touchPointLocation = location
    }

    fun setTouchPointLocation(offsetXPercentage: Float, offsetYPercentage: Float) {
        touchPointLocation = PointLocation(offsetXPercentage, offsetYPercentage, 3)
    }

    /**
     * The touch point's centre in the coordinates of the canvas that holds this object.
     */
    fun getTouchCenterCanvasCoord(): PointF {
        val point = floatArrayOf(
            touchPoint.left + touchPoint.translationX + touchPoint.width / 2f,
            touchPoint.top + touchPoint.translationY + touchPoint.height / 2f
        )
        contentView.matrix.mapPoints(point)
        return PointF(left + translationX + contentView.left + point[0], top + translationY + contentView.top + point[1])
    }

    /**
     * Moves contentView so that the touch point ends on the canvas centre.
     */
    fun moveWithTouchPointToCanvasCenter(): AnimatorSet {
        val animatorX = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X, 0f)
        val animatorY = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, 0f)
        return AnimatorSet().apply {
            playTogether(animatorX, animatorY)
            addListener(TouchPointTranslationListener(this@AnimatableObject, animatorX, animatorY))
        }
    }

    /**
     * Moves contentView so that this touch point ends on the other object's touch point.
     */
    fun moveWithTouchPointTo(other: AnimatableObject): AnimatorSet {
        val animatorX = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X, 0f)
        val animatorY = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, 0f)
        return AnimatorSet().apply {
            playTogether(animatorX, animatorY)
            addListener(FragmentAnimatorListener(other, this@AnimatableObject, false, animatorX, animatorY, 0))
        }
    }

    fun moveHorizontalTo(translationPercentage: Float): AnimatorSet {
        return AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X, translationPercentage * canvasWidth))
        }
    }

    fun moveVerticalTo(translationPercentage: Float): AnimatorSet {
        return AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, translationPercentage * canvasHeight))
        }
    }

    /**
     * Turns contentView over its horizontal axis (half a turn back when reversed); the front and
     * the touch point sink below the back on the way.
     */
    fun flipHorizontal(reversed: Boolean): AnimatorSet = flip(reversed, View.ROTATION_X, 1)

    /**
     * Turns contentView over its vertical axis.
     */
    fun flipVertical(reversed: Boolean): AnimatorSet = flip(reversed, View.ROTATION_Y, 0)

    private fun flip(reversed: Boolean, axis: android.util.Property<View, Float>, mode: Int): AnimatorSet {
        val frontElevation = ObjectAnimator.ofFloat(frontImage, "elevation", 0f)
        val touchElevation = ObjectAnimator.ofFloat(touchPoint, "elevation", 0f)
        val rotation = ObjectAnimator.ofFloat(contentView, axis, 0f)
        return AnimatorSet().apply {
            playTogether(frontElevation, touchElevation, rotation)
            addListener(FlipAnimatorListener(frontElevation, this@AnimatableObject, touchElevation, rotation, reversed, mode))
        }
    }

    /**
     * Scales contentView to the given factor about its pivot.
     */
    fun zoom(scale: Float): AnimatorSet {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, View.SCALE_X, scale),
                ObjectAnimator.ofFloat(contentView, View.SCALE_Y, scale)
            )
        }
    }

    fun blinkTouchPoint(): AnimatorSet {
        return AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(touchPoint, View.ALPHA, 1f, 0f, 1f))
        }
    }

    fun replaceFrontImageResource(resourceId: Int): AnimatorSet {
        return replaceImageResource(frontImage, resourceId)
    }

    /**
     * Shows the new image when the set starts; the set's duration is how long it stays before the
     * next step.
     */
    fun replaceImageResource(imageView: ImageView, resourceId: Int): AnimatorSet {
        return AnimatorSet().apply {
            play(ValueAnimator.ofInt(1))
            addListener(ImageResetListener(imageView, resourceId))
        }
    }
}
