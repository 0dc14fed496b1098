/*
 * Builds a passport widget that opens like a book, closes again, and flips over to show its back
 * cover. Four extra page views join the inherited front, back and touch point views in
 * contentView. reset lays all of them on one vertical hinge at x = mainImageWidth with a fixed
 * elevation order, and the animation builders rotate them 180 degrees about the Y axis around that
 * hinge. The drawable setters, the page choice and the touch point placement only store state,
 * which reset turns into view properties. flipDocumentAndOpenBackCover reads current elevations
 * when it is built, so whatever reset last set decides its start and end values.
 */
package com.pelmelin.core.animations

import listeners.AnimationEndListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import app.animation.DrawableOrResource
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.utils.PassportUtilsKt.getPassportInnerDataPageDrawable
import com.pelmelin.core.utils.PassportUtilsKt.getPassportInnerEmptyPageDrawable
import widget.PageImageView

/**
 * A passport view whose page views are created and attached to contentView at construction, before
 * any page drawable is known.
 */
@Keep
class AnimatableOpenablePassport @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimatablePassport(context, attrs, defStyleAttr) {

    /**
     * When true, reset shifts the touch point right by one image width without mirroring it. open
     * then leaves it out of the first stage and turns it only when opening DATA_PAGE_BACK.
     */
    private var touchPointOnRightPage: Boolean = false
    /**
     * When true, reset subtracts the touch point's translation from contentView's current
     * translation after moving contentView's pivot.
     */
    private var translateContentViewToTouchPoint = false

    /**
     * Left data page: reset gives it elevation 3; open turns it with the cover, and for
     * DATA_PAGE_BACK turns it back again.
     */
    private val dataPageLeftImage: PageImageView = createImageViewWithSharedLayoutParams()
    /**
     * Right data page: it has the lowest page elevation (1) and stays still during open.
     * flipDocumentAndOpenBackCover turns it away and back, and replaceDataPageRightImageResource
     * swaps its image.
     */
    private val dataPageRightImage: PageImageView = createImageViewWithSharedLayoutParams()
    /**
     * Sits just under the front cover at elevation 5 and turns with it during open, ending at
     * elevation 1.
     */
    private val dataPageBackLeftImage: PageImageView = createImageViewWithSharedLayoutParams()
    /**
     * Elevation 4 after reset; it turns during open and turns back in the second stage when
     * DATA_PAGE_BACK is opened.
     */
    private val dataPageBackRightImage: PageImageView = createImageViewWithSharedLayoutParams()

    /**
     * Each config holds either a resource id or a drawable for its matching view and is applied
     * only in reset; every setter clears the other source.
     */
    private val dataPageLeftImageConfig = DrawableOrResource()
    private val dataPageRightImageConfig = DrawableOrResource()
    private val dataPageBackLeftImageConfig = DrawableOrResource()
    private val dataPageBackRightImageConfig = DrawableOrResource()

    /**
     * Default target page for open. It also decides the touch point elevation in reset: 2 for
     * DATA_PAGE_FRONT, 0 otherwise.
     */
    private var pageToOpen: Page = Page.DATA_PAGE_FRONT

    /**
     * These views receive their configured images in reset, not here.
     */
    init {
        contentView.addView(dataPageLeftImage)
        contentView.addView(dataPageRightImage)
        contentView.addView(dataPageBackLeftImage)
        contentView.addView(dataPageBackRightImage)
    }

    /**
     * Turns the back cover, the right data page and the touch point from -180 back to 0 degrees,
     * with each elevation running from the negative of its current value to that value. This
     * undoes the first stage of flipDocumentAndOpenBackCover. Example: after reset the right data
     * page runs from -1 to 1, and the back image stays at 0.
     */
    private fun openBackCover(): AnimatorSet {
        val animator = AnimatorSet()

        val transformBackImage = ObjectAnimator.ofFloat(backImage, View.ROTATION_Y, -180f, 0f)
        val changeBackImageElevation =
            ObjectAnimator.ofFloat(backImage, "elevation", -backImage.elevation, backImage.elevation)

        val transformFrontCoverImage =
            ObjectAnimator.ofFloat(dataPageRightImage, View.ROTATION_Y, -180f, 0f)
        val changeFrontCoverImageElevation = ObjectAnimator.ofFloat(
            dataPageRightImage,
            "elevation",
            -dataPageRightImage.elevation,
            dataPageRightImage.elevation
        )

        val transformTouchPoint = ObjectAnimator.ofFloat(touchPoint, View.ROTATION_Y, -180f, 0f)
        val changeTouchPointElevation =
            ObjectAnimator.ofFloat(touchPoint, "elevation", -touchPoint.elevation, touchPoint.elevation)

        animator.playTogether(
            transformBackImage,
            changeBackImageElevation,
            transformFrontCoverImage,
            changeFrontCoverImageElevation,
            transformTouchPoint,
            changeTouchPointElevation
        )
        animator.addListener(AnimationEndListener(3, this))

        return animator
    }

    /**
     * Stores a drawable for the left data page and clears the resource id; the view changes only
     * at the next reset.
     */
    fun setInitialDataPageLeftImageDrawable(drawable: Drawable?) {
        dataPageLeftImageConfig.resourceId = 0
        dataPageLeftImageConfig.drawable = drawable
    }

    /**
     * Used only by init(resources) to give the back pages the empty page drawable.
     */
    private fun setInitialDataPageBackLeftImageDrawable(drawable: Drawable?) {
        dataPageBackLeftImageConfig.resourceId = 0
        dataPageBackLeftImageConfig.drawable = drawable
    }

    private fun setInitialDataPageBackRightImageDrawable(drawable: Drawable?) {
        dataPageBackRightImageConfig.resourceId = 0
        dataPageBackRightImageConfig.drawable = drawable
    }

    /**
     * Flips the whole document over. For 400 ms the front, back, touch point and all four pages
     * turn together from 0 to -180 degrees, while each elevation runs from its value to its
     * negative. Then openBackCover runs for 600 ms, so the whole sequence takes 1000 ms.
     */
    fun flipDocumentAndOpenBackCover(): AnimatorSet {
        val flipAndShadow = AnimatorSet()
        // Elevations are read now, when the set is built, not when it starts. After reset the
        // front image runs from 6 to -6.
        val backFlip = ObjectAnimator.ofFloat(frontImage, View.ROTATION_Y, 0f, -180f)
        val backShadow =
            ObjectAnimator.ofFloat(frontImage, "elevation", frontImage.elevation, -frontImage.elevation)
        val frontCoverFlip = ObjectAnimator.ofFloat(dataPageLeftImage, View.ROTATION_Y, 0f, -180f)
        val frontCoverShadow = ObjectAnimator.ofFloat(
            dataPageLeftImage,
            "elevation",
            dataPageLeftImage.elevation,
            -dataPageLeftImage.elevation
        )
        val pageLeftFlip = ObjectAnimator.ofFloat(dataPageRightImage, View.ROTATION_Y, 0f, -180f)
        val pageLeftShadow = ObjectAnimator.ofFloat(
            dataPageRightImage,
            "elevation",
            dataPageRightImage.elevation,
            -dataPageRightImage.elevation
        )
        val pageRightFlip = ObjectAnimator.ofFloat(dataPageBackLeftImage, View.ROTATION_Y, 0f, -180f)
        val pageRightShadow = ObjectAnimator.ofFloat(
            dataPageBackLeftImage,
            "elevation",
            dataPageBackLeftImage.elevation,
            -dataPageBackLeftImage.elevation
        )
        val backCoverFlip = ObjectAnimator.ofFloat(dataPageBackRightImage, View.ROTATION_Y, 0f, -180f)
        val backCoverShadow = ObjectAnimator.ofFloat(
            dataPageBackRightImage,
            "elevation",
            dataPageBackRightImage.elevation,
            -dataPageBackRightImage.elevation
        )
        val initialBackFlip = ObjectAnimator.ofFloat(backImage, View.ROTATION_Y, 0f, -180f)
        val initialBackShadow =
            ObjectAnimator.ofFloat(backImage, "elevation", backImage.elevation, -backImage.elevation)
        val touchPointFlip = ObjectAnimator.ofFloat(touchPoint, View.ROTATION_Y, 0f, -180f)
        val touchPointShadow =
            ObjectAnimator.ofFloat(touchPoint, "elevation", touchPoint.elevation, -touchPoint.elevation)

        flipAndShadow.playTogether(
            backFlip,
            backShadow,
            frontCoverFlip,
            frontCoverShadow,
            pageLeftFlip,
            pageLeftShadow,
            pageRightFlip,
            pageRightShadow,
            backCoverFlip,
            backCoverShadow,
            initialBackFlip,
            initialBackShadow,
            touchPointFlip,
            touchPointShadow
        )
        // Duration on the set applies to every child, so each flip takes 400 ms.
        flipAndShadow.setDuration(400)

        return AnimatorSet().apply {
            // openBackCover is built here as well, so its elevations also come from the values
            // before the flip.
            playSequentially(flipAndShadow, openBackCover().setDuration(600))
        }
    }

    /**
     * Delegates to replaceImageResource for the right data page and returns the set it builds.
     */
    fun replaceDataPageRightImageResource(resource: Int): AnimatorSet {
        return replaceImageResource(dataPageRightImage, resource)
    }

    /**
     * Calls the base reset first, then applies each stored image config and puts every view back
     * on the hinge: pivot at its bottom-left corner, shifted right by mainImageWidth, with no
     * rotation. Elevations stack as front 6, back-left page 5, back-right page 4, left data page
     * 3, touch point 2 or 0, right data page 1, and back 0.
     */
    override fun reset() {
        super.reset()
        frontImage.apply {
            elevation = 6f
            pivotX = 0f
            pivotY = mainImageHeight.toFloat()
            rotationY = 0f
            translationX = mainImageWidth.toFloat()
            translationY = 0f
        }

        dataPageLeftImageConfig.applyTo(dataPageLeftImage)
        dataPageLeftImage.apply {
            pivotX = 0f
            pivotY = mainImageHeight.toFloat()
            rotationY = 0f
            translationX = mainImageWidth.toFloat()
            translationY = 0f
        }

        dataPageRightImageConfig.applyTo(dataPageRightImage)
        dataPageRightImage.apply {
            pivotX = 0f
            pivotY = mainImageHeight.toFloat()
            rotationY = 0f
            translationX = mainImageWidth.toFloat()
            translationY = 0f
        }

        dataPageBackLeftImageConfig.applyTo(dataPageBackLeftImage)
        dataPageBackLeftImage.apply {
            elevation = 5f
            pivotX = 0f
            pivotY = mainImageHeight.toFloat()
            rotationY = 0f
            translationX = mainImageWidth.toFloat()
            translationY = 0f
        }

        dataPageBackRightImageConfig.applyTo(dataPageBackRightImage)
        dataPageBackRightImage.apply {
            elevation = 4f
            pivotX = 0f
            pivotY = mainImageHeight.toFloat()
            rotationY = 0f
            translationX = mainImageWidth.toFloat()
            translationY = 0f
        }

        // This second block for the same view is the one that sets its elevation.
        dataPageLeftImage.apply {
            elevation = 3f
            pivotX = 0f
            pivotY = mainImageHeight.toFloat()
            rotationY = 0f
            translationX = mainImageWidth.toFloat()
            translationY = 0f
        }

        // Derived from pageToOpen, not from the page later passed to open.
        touchPoint.elevation = when (pageToOpen) {
            Page.DATA_PAGE_FRONT -> 2f
            else -> 0f
        }

        // Example with mainImageWidth 400 and touchPointWidth 40. On the right page: translationX
        // 400, pivotX -180, rotation 0. Otherwise: translationX 0, pivotX 220, rotation 180, so it
        // starts mirrored and open turns it from 180 to 0.
        if (touchPointOnRightPage) {
            touchPoint.translationX = mainImageWidth.toFloat()
            touchPoint.pivotX = -mainImageWidth.toFloat() / 2 + touchPointWidth.toFloat() / 2
            touchPoint.rotationY = 0f
        } else {
            touchPoint.translationX = 0f
            touchPoint.pivotX = mainImageWidth.toFloat() / 2 + touchPointWidth.toFloat() / 2
            touchPoint.rotationY = 180f
        }
        // With mainImageHeight 600 and touchPointWidth 40, pivotY = 300 + 20 = 320.
        touchPoint.pivotY = mainImageHeight.toFloat() / 2 + touchPointWidth.toFloat() / 2

        dataPageRightImage.apply {
            elevation = 1f
            pivotX = 0f
            pivotY = mainImageHeight.toFloat()
            rotationY = 0f
            translationX = mainImageWidth.toFloat()
            translationY = 0f
        }

        backImage.apply {
            elevation = 0f
            pivotX = 0f
            pivotY = mainImageHeight.toFloat()
            rotationY = 0f
            translationX = mainImageWidth.toFloat()
            translationY = 0f
        }

        // Offsets contentView's pivot from its measured centre by the touch point's translation.
        // With measured width 800 and translationX 400, pivotX becomes 800. Before the first
        // measure pass the measured sizes are 0, so only the offset remains.
        contentView.pivotX = contentView.measuredWidth.toFloat() / 2 + touchPoint.translationX
        contentView.pivotY = contentView.measuredHeight.toFloat() / 2 + touchPoint.translationY

        if (translateContentViewToTouchPoint) {
            contentView.translationX -= touchPoint.translationX
            contentView.translationY -= touchPoint.translationY
        }
    }

    /**
     * The first stage turns the front cover and three page views from 0 to -180 together. Unless
     * the touch point is on the right page, the touch point also turns from its mirrored 180 to 0
     * at the same time. The second stage has animators only for DATA_PAGE_BACK: it turns the
     * back-right page and the left data page back to 0, and the touch point too if it is on the
     * right page. No durations are set here.
     */
    fun open(page: Page = pageToOpen): AnimatorSet {
        val animator = AnimatorSet()

        val frontFlip = ObjectAnimator.ofFloat(frontImage, View.ROTATION_Y, 0f, -180f)
        // Elevation values are fixed constants matching reset's stack, not read from the views.
        val frontElevationTransform = ObjectAnimator.ofFloat(frontImage, "elevation", 6f, 0f)

        val dataPageRightFlip = ObjectAnimator.ofFloat(dataPageBackLeftImage, View.ROTATION_Y, 0f, -180f)
        val dataPageRightElevationTransform =
            ObjectAnimator.ofFloat(dataPageBackLeftImage, "elevation", 5f, 1f)

        val dataPageLeftFlip = ObjectAnimator.ofFloat(dataPageBackRightImage, View.ROTATION_Y, 0f, -180f)
        val dataPageLeftElevationTransform =
            ObjectAnimator.ofFloat(dataPageBackRightImage, "elevation", 4f, 2f)

        val secondDataPageFlip = ObjectAnimator.ofFloat(dataPageLeftImage, View.ROTATION_Y, 0f, -180f)
        // The left data page rises from 2 to 4 while the back-right page drops from 4 to 2; the
        // second stage of DATA_PAGE_BACK swaps them back.
        val secondDataPageElevationTransform =
            ObjectAnimator.ofFloat(dataPageLeftImage, "elevation", 2f, 4f)

        animator.playTogether(
            frontFlip,
            frontElevationTransform,
            dataPageRightFlip,
            dataPageRightElevationTransform,
            dataPageLeftFlip,
            dataPageLeftElevationTransform,
            secondDataPageFlip,
            secondDataPageElevationTransform
        )

        if (!touchPointOnRightPage) {
            val touchPointFlip = when (page) {
                Page.DATA_PAGE_FRONT -> {
                    ObjectAnimator.ofFloat(touchPoint, View.ROTATION_Y, 180f, 0f)
                }
                else -> {
                    ObjectAnimator.ofFloat(touchPoint, View.ROTATION_Y, 180f, 0f)
                }
            }
            // These start values match reset's touch point elevation only when page equals
            // pageToOpen.
            val touchPointElevation = when (page) {
                Page.DATA_PAGE_FRONT -> {
                    ObjectAnimator.ofFloat(touchPoint, "elevation", 2f, 5f)
                }
                else -> {
                    ObjectAnimator.ofFloat(touchPoint, "elevation", 0f, 2f)
                }
            }

            // playTogether on the same set adds these so they start with the page flips.
            animator.playTogether(
                touchPointFlip,
                touchPointElevation
            )
        }

        val firstAnimator = AnimatorSet()
        when (page) {
            Page.DATA_PAGE_BACK -> {
                firstAnimator.playTogether(
                    ObjectAnimator.ofFloat(
                        dataPageBackRightImage,
                        View.ROTATION_Y,
                        -180f,
                        0f
                    ),
                    ObjectAnimator.ofFloat(dataPageBackRightImage, "elevation", 2f, 4f),
                    ObjectAnimator.ofFloat(dataPageLeftImage, View.ROTATION_Y, -180f, 0f),
                    ObjectAnimator.ofFloat(dataPageLeftImage, "elevation", 4f, 2f)
                )
                if (touchPointOnRightPage) {
                    firstAnimator.playTogether(
                        ObjectAnimator.ofFloat(touchPoint, View.ROTATION_Y, -180f, 0f),
                        ObjectAnimator.ofFloat(touchPoint, "elevation", 1f, 5f)
                    )
                }
            }
            else -> {}
        }

        return AnimatorSet().apply {
            // The second stage starts only after every first-stage animator has ended.
            playSequentially(animator, firstAnimator)
            addListener(
                TouchPointPivotListener(this@AnimatableOpenablePassport)
            )
        }
    }

    /**
     * Only stores the flags; they take effect at the next reset and the next open.
     */
    fun setTouchPointOnRightPage(
        touchPointOnRightPage: Boolean,
        translateContentViewToTouchPoint: Boolean = false
    ) {
        this.touchPointOnRightPage = touchPointOnRightPage
        this.translateContentViewToTouchPoint = translateContentViewToTouchPoint
    }

    /**
     * Builds the DATA_PAGE_FRONT opening regardless of pageToOpen and maps each fraction t to 1 -
     * t, so every child runs from its end value to its start. At t = 0.25 the front cover sits at
     * -135 degrees, 0.75 of the way from 0 to -180.
     */
    fun close(): AnimatorSet {
        // Plays the opening animation in reverse
        return open(Page.DATA_PAGE_FRONT).apply {
            interpolator = TimeInterpolator { 1.0f - it }
        }
    }

    /**
     * Setting a resource clears the drawable, so the config keeps one source; the view changes at
     * the next reset.
     */
    fun setInitialDataPageLeftImageResource(resourceId: Int) {
        dataPageLeftImageConfig.resourceId = resourceId
        dataPageLeftImageConfig.drawable = null
    }

    fun setInitialDataPageRightImageDrawable(drawable: Drawable?) {
        dataPageRightImageConfig.resourceId = 0
        dataPageRightImageConfig.drawable = drawable
    }

    /**
     * Runs the base setup first. One empty-page drawable object is then shared by three page
     * configs, and the data page drawable goes to the left page; none of them reach the views
     * until reset.
     */
    override fun init(resources: UIResources) {
        super.init(resources)
        val emptyPage = getPassportInnerEmptyPageDrawable(context, resources)
        setInitialDataPageBackLeftImageDrawable(emptyPage)
        setInitialDataPageBackRightImageDrawable(emptyPage)
        setInitialDataPageLeftImageDrawable(getPassportInnerDataPageDrawable(context, resources))
        setInitialDataPageRightImageDrawable(emptyPage)
    }

    /**
     * DATA_PAGE_FRONT stops open after its first stage, while DATA_PAGE_BACK adds a second stage
     * that turns two pages back.
     */
    @Keep
    enum class Page {
        DATA_PAGE_FRONT,
        DATA_PAGE_BACK
    }

    /**
     * Changes open's default page and the touch point elevation set by the next reset.
     */
    fun setPageToOpen(pageToOpen: Page) {
        this.pageToOpen = pageToOpen
    }
}
