/*
 * Builds a carousel page in which a passport cover opens, then closes while it moves to -0.2 X and
 * a passport beside it moves to 0.2 X, asking the user to remove a cover or case. bindData creates
 * both objects and the type-specific instruction id. addAnimators chains the open and close steps
 * and attaches PassportCoverListener instances, with 0 on the open set and 1 on the parent set.
 * startAnimation picks the texts from mobileCase. The lateinit passport and cover fields mean
 * bindData must run before addAnimators.
 */
package app.carousel

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import app.nfc.NfcAnimationViewData
import kotlin.Pair as ResourcePair
import com.pelmelin.core.animations.AnimatableObject
import com.pelmelin.core.animations.AnimatableOpenablePassport
import com.pelmelin.core.animations.AnimatablePassport
import com.pelmelin.core.configuration.InternalDocumentType
import com.pelmelin.core.utils.PassportUtilsKt.getPassportFrontDrawable
import social.julia.notbot.app.R

class PassportCoverPage(c: Context) : InstructionCarouselItem(c) {

    private var instructionTextRes: Int = 0
    lateinit var passport: AnimatablePassport
    lateinit var cover: AnimatableOpenablePassport
    /**
     * Copied from useNfcHelpCarouselTextualImprovements; it makes startAnimation show the
     * mobile-device-case title with instructionTextRes as the body.
     */
    private var mobileCase = false

    override fun bindData(viewData: NfcAnimationViewData) {
        this.mobileCase = viewData.useNfcHelpCarouselTextualImprovements
        val uiResources = viewData.uiResources

        passport = AnimatablePassport(context).also {
            it.init(uiResources)
            it.setCanvasAlignment(AnimatableObject.CanvasAlignment.CENTER)
            it.setContentScaleFactor(0.8f)
            it.setTouchPointScaleFactor(0f)
            addAnimatableObject(it)
        }
        // The cover starts at -0.32 X, and closeMoveAnimatorSet later brings it to -0.2.
        cover = AnimatableOpenablePassport(context).also {
            it.init(uiResources)
            it.setCanvasAlignment(AnimatableObject.CanvasAlignment.CENTER)
            it.setInitialFrontImageResource(R.drawable.readid_svg_passport_cover)
            it.setInitialDataPageLeftImageResource(R.drawable.readid_svg_passport_cover_innerpage)
            it.setInitialDataPageRightImageDrawable(getPassportFrontDrawable(it.context, uiResources))
            it.setInitialBackImageResource(R.drawable.readid_svg_passport_cover, true)
            it.setInitialTranslationXPercentage(-0.32f)
            it.setContentScaleFactor(0.8f)
            it.setTouchPointScaleFactor(0f)
            addAnimatableObject(it)

        }
        // PASSPORT gets its own device-case instruction and every other type gets the general one;
        // this text is shown only when mobileCase is true.
        instructionTextRes = when (viewData.documentType!!) {
            InternalDocumentType.PASSPORT -> R.string.readid_carousel_device_case_passport_instruction
            else -> R.string.readid_carousel_device_case_instruction
        }


    }

    override fun addAnimators(parentAnimatorSet: AnimatorSet, viewData: NfcAnimationViewData) {
        val openAnimatorSet = cover.open().also {
            it.addListener(PassportCoverListener(this, 0))
        }

        // The close and both horizontal moves play together, so they run side by side for the same
        // 1500 ms set below.
        val closeMoveAnimatorSet = AnimatorSet().apply {
            playTogether(
                cover.close(),
                cover.moveHorizontalTo(-0.2f),
                passport.moveHorizontalTo(0.2f)
            )
        }

        parentAnimatorSet.also {
            it.addListener(PassportCoverListener(this, 1))
            // Runs 500 + 1500 + 1500 + 500 ms in sequence. setDuration on an AnimatorSet applies
            // to each of its children, so every animation inside the open set also gets 1500 ms.
            it.playSequentially(
                ValueAnimator.ofInt(1).setDuration(500),
                // Fade in wait
                openAnimatorSet.setDuration(1500),
                closeMoveAnimatorSet.setDuration(1500),
                ValueAnimator.ofInt(1).setDuration(500) // Fade out wait
            )
        }
    }

    override fun startAnimation() {
        super.startAnimation()
        // Example: with mobileCase and a PASSPORT, the title is
        // readid_carousel_mobile_device_case_title and the body
        // readid_carousel_device_case_passport_instruction. Without mobileCase, every type gets
        // the device case title and the remove-covers body.
        val pair = if (mobileCase) {
            ResourcePair(R.string.readid_carousel_mobile_device_case_title, instructionTextRes)
        } else {
            ResourcePair(
                R.string.readid_carousel_device_case_title,
                R.string.readid_carousel_general_remove_document_covers
            )
        }
        setTitle(pair.first)
        if (pair.second != 0) {
            setBodyText(pair.second)
        }
    }
}
