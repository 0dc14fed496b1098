/*
 * Builds a scan instruction animation that draws a document and a phone on one canvas, then plays
 * a timed sequence that moves the document, brings the phone over it and swaps the phone's screen
 * image. createAnimationViews picks and configures the document shape from the internal document
 * type, sets up the phone, and sets the title and tip. createAnimation reads the same lateinit
 * fields, so it must run after createAnimationViews or it throws. Both methods cast their data to
 * VIZAnimationViewData, which supplies the page type, text id and phone image pair.
 */
package com.pelmelin.mrz.animations

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.pelmelin.core.animations.AnimatableDocument
import com.pelmelin.core.animations.AnimatableDrivingLicence
import com.pelmelin.core.animations.AnimatableIdentityCard
import com.pelmelin.core.animations.AnimatableObject
import com.pelmelin.core.animations.AnimatableOpenablePassport
import com.pelmelin.core.animations.AnimatablePhone
import com.pelmelin.core.animations.InstructionView
import com.pelmelin.core.configuration.InternalDocumentType
import com.pelmelin.core.configuration.PageType
import com.pelmelin.core.viewmodels.AnimationViewData
import com.pelmelin.mrz.viewmodels.VIZAnimationViewData
import social.julia.notbot.app.R

@SuppressLint("ViewConstructor")
internal class InstructionViewVIZ(context: Context, attributeSet: AttributeSet?) : InstructionView<AnimationViewData>(context, attributeSet, 0) {

    /**
     * Set in createAnimationViews; its concrete class decides whether the passport open step can
     * play.
     */
    lateinit var document: AnimatableDocument
    lateinit var phone: AnimatablePhone

    override fun createAnimationViews(view: AnimationViewData) {
        val data = view as VIZAnimationViewData
        val internalDocumentType = data.internalDocumentType
        val pageType = data.pageType
        val uiResources = data.uiResources

        // Identity card types get a card, both driving licence types get a licence, and every
        // other internal type gets an openable passport.
        document = when (internalDocumentType) {
            InternalDocumentType.IDENTITY_CARD_TD1,
            InternalDocumentType.IDENTITY_CARD_TD2,
            InternalDocumentType.IDENTITY_CARD,
            InternalDocumentType.CNIS -> AnimatableIdentityCard(context)
                .apply {
                    init(uiResources, internalDocumentType)
                    // Inside the outer apply, this is the new card, so its own touch point scale
                    // factor is set to zero.
                    apply { setDebugTouchPoint(this) }
                    // Show document near the top of the canvas
                    setCanvasAlignment(AnimatableObject.CanvasAlignment.TOP_CENTER)
                }
            InternalDocumentType.DRIVING_LICENCE,
            InternalDocumentType.EU_DRIVING_LICENCE -> AnimatableDrivingLicence(context)
                .apply {
                    init(uiResources, internalDocumentType)
                    apply { setDebugTouchPoint(this) }
                    // Show document near the top of the canvas
                    setCanvasAlignment(AnimatableObject.CanvasAlignment.TOP_CENTER)
                }
            else -> AnimatableOpenablePassport(context)
                .apply {
                    init(uiResources)
                    apply { setDebugTouchPoint(this) }

                    // Passport data page front is aligned to the center
                    if (pageType == PageType.PASSPORT_DATA_PAGE_FRONT) {
                        // The front page opens the data page front; any other page type opens the
                        // back and shifts the content so the touch point lies on the right page.
                        setPageToOpen(AnimatableOpenablePassport.Page.DATA_PAGE_FRONT)
                        setCanvasAlignment(AnimatableObject.CanvasAlignment.CENTER)
                    } else {
                        setPageToOpen(AnimatableOpenablePassport.Page.DATA_PAGE_BACK)
                        setTouchPointOnRightPage(touchPointOnRightPage = true, translateContentViewToTouchPoint = true)
                        setCanvasAlignment(AnimatableObject.CanvasAlignment.TOP_CENTER)
                    }

                    // Whichever page is opened, the passport starts at -90 degrees with its
                    // content drawn at 0.8 of full size.
                    setInitialRotation(-90f)
                    setContentScaleFactor(0.8f)
                }
        }

        addAnimatableObject(document)

        phone = AnimatablePhone(context).apply {
            init(uiResources)
            apply { setDebugTouchPoint(this) }

            // phone always starts standing up, rotated 90 degrees
            setInitialFrontImageResource(R.drawable.readid_svg_phone_camera_gray_front)
            setInitialRotation(-90f)
            setInitialTranslationYPercentage(0.1f)

            // Show the phone in the bottom part of the canvas
            setCanvasAlignment(AnimatableObject.CanvasAlignment.BOTTOM_CENTER)
        }

        addAnimatableObject(phone)

        setTitle(R.string.readid_scan_document)
        setTopTip(data.textId)
    }

    override fun createAnimation(animewSet: AnimatorSet, view: AnimationViewData) {
        val data = view as VIZAnimationViewData

        val pageType = data.pageType
        // Copying the lateinit property into a local val lets the is check below smart cast it,
        // which Kotlin does not allow on a mutable property.
        val document = document
        val documentAnimations = AnimatorSet()
        val lateralFlipAnimation = AnimatorSet()
        // Front pages only slide to the center, and listed back pages flip and then slide. Other
        // pages reach the else branch, where open() plays only for an openable passport and only
        // the passport data page back slides.
        when (pageType) {
            PageType.IDENTITY_CARD_TD1_FRONT,
            PageType.IDENTITY_CARD_TD2_FRONT,
            PageType.IDENTITY_CARD_FRONT,
            PageType.CNIS_FRONT,
            PageType.EU_DRIVING_LICENCE_FRONT,
            PageType.DRIVING_LICENCE_FRONT -> {
                documentAnimations.play(document.moveWithTouchPointToCanvasCenter())
            }
            PageType.IDENTITY_CARD_TD1_BACK,
            PageType.IDENTITY_CARD_TD2_BACK,
            PageType.IDENTITY_CARD_BACK,
            PageType.CNIS_BACK,
            PageType.DRIVING_LICENCE_BACK -> {
                lateralFlipAnimation.play(document.flipHorizontal(false))
                documentAnimations.play(document.moveWithTouchPointToCanvasCenter())
            }
            else -> { // PASSPORT
                if (document is AnimatableOpenablePassport) {
                    lateralFlipAnimation.play(document.open())
                }
                // Only the passport data page back is moved to the canvas center
                if (pageType == PageType.PASSPORT_DATA_PAGE_BACK) {
                    documentAnimations.play(document.moveWithTouchPointToCanvasCenter())
                }
            }
        }

        val zoomAnimation = document.zoom(0.65f)
        val imageRes = data.phoneImages
        // Steps run in order: 400 ms pause, flip or open at 1200 ms, document move at 800 ms, 200
        // ms pause, gray phone image at 200 ms, phone move at 800 ms, zoom at 800 ms, green image
        // over 2000 ms, 1 ms tail; the listed durations add up to 6401 ms. AnimatorSet.setDuration
        // gives each child that duration, and ValueAnimator.ofInt(1) changes nothing visible, so
        // it acts as a pause.
        animewSet.playSequentially(ValueAnimator.ofInt(1).setDuration(400L), lateralFlipAnimation.setDuration(1200L), documentAnimations.setDuration(800L), ValueAnimator.ofInt(1).setDuration(200L), this.phone.replaceFrontImageResource(imageRes.first).setDuration(200L), this.phone.moveWithTouchPointToCanvasCenter().setDuration(800L), zoomAnimation.setDuration(800L), this.phone.replaceFrontImageResource(imageRes.second).setDuration(2000L), ValueAnimator.ofInt(1).setDuration(1L))
    }

    /**
     * Called on the document and the phone right after init; it sets the given object's touch
     * point scale factor to zero.
     */
    private fun setDebugTouchPoint(animatableObject: AnimatableObject) {
        animatableObject.setTouchPointScaleFactor(0.0f)
    }
}
