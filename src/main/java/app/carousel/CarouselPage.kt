/*
 * Builds one carousel page that animates a phone next to a passport and sets the page's title and
 * body text. Variant 0 and every other variant take separate branches in each of the three
 * overrides. bindData creates both animatable objects, configures them and adds them to the page.
 * addAnimators then chains their animators into the AnimatorSet it is given, and startAnimation
 * picks string resources from showInsideCover. bindData must run before addAnimators, because
 * passport and phone are lateinit and only bindData assigns them.
 */
package app.carousel

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context

import com.pelmelin.core.animations.AnimatableObject
import com.pelmelin.core.animations.AnimatableOpenablePassport
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.results.DeviceNFCLocation
import com.pelmelin.core.utils.PassportUtilsKt.getPassportInnerCustomPageDrawable
import com.pelmelin.core.utils.PassportUtilsKt.getPassportInnerEmptyPageDrawable

import app.nfc.NfcAnimationViewData

import java.util.Objects

import social.julia.notbot.app.R

/**
 * Carousel page showing a phone reading a passport, either at the inside back cover (variant 0)
 * or at the photo page (any other variant).
 */
internal class CarouselPage(context: Context, val variant: Int) : InstructionCarouselItem(context) {

    /**
     * Assigned only in bindData; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var passport: AnimatableOpenablePassport
    lateinit var phone: PhoneAnimationView
    /**
     * Chooses between the two title/body string pairs in startAnimation. The else branch sets it
     * in bindData, but variant 0 sets it only in addAnimators, so for variant 0 it stays false
     * until addAnimators has run.
     */
    var showInsideCover: Boolean = false

    override fun bindData(viewData: NfcAnimationViewData) {
        when (variant) {
            0 -> {
                val resources = viewData.uiResources

                // Only variant 0 sets explicit left and right inner page drawables and puts the
                // touch point on the right page. The other branch leaves these at the passport's
                // defaults.
                passport = AnimatableOpenablePassport(Objects.requireNonNull(context)).apply {
                    init(resources)
                    setCanvasAlignment(AnimatableObject.CanvasAlignment.TOP_LEFT)
                    setInitialDataPageLeftImageDrawable(getPassportInnerEmptyPageDrawable(context, resources))
                    setInitialDataPageRightImageDrawable(
                        getPassportInnerCustomPageDrawable(
                            context,
                            resources,
                            R.drawable.readid_svg_passport_barcode_page_contents
                        )
                    )
                    setTouchPointOnRightPage(true)
                    setContentScaleFactor(0.8F)
                }
                addAnimatableObject(passport)

                val nfcLocation: DeviceNFCLocation = viewData.deviceNfcLocation
                phone = PhoneAnimationView(Objects.requireNonNull(context)).apply {
                    init(resources)
                    setCanvasAlignment(AnimatableObject.CanvasAlignment.BOTTOM_RIGHT)
                    setContentScaleFactor(0.8F)
                    // This only records the choice; PhoneAnimationView.reset reads flipped and
                    // turns the phone content 180 degrees. Every location except FRONT_TOP_LEFT
                    // gets the turned phone.
                    if (nfcLocation != DeviceNFCLocation.FRONT_TOP_LEFT) {
                        this.flipped = true
                    }
                    setNfcLocation(nfcLocation)
                }
                addAnimatableObject(phone)
            }
            else -> {
                // Read here so that startAnimation can use it; variant 0 reads the same flag in
                // addAnimators instead.
                showInsideCover = viewData.useNfcHelpCarouselTextualImprovements

                val resources: UIResources = viewData.uiResources

                passport = AnimatableOpenablePassport(Objects.requireNonNull(context)).apply {
                    init(resources)
                    setCanvasAlignment(AnimatableObject.CanvasAlignment.TOP_LEFT)
                    setContentScaleFactor(0.8F)
                }
                addAnimatableObject(passport)

                val nfcLocation: DeviceNFCLocation = viewData.deviceNfcLocation
                phone = PhoneAnimationView(Objects.requireNonNull(context)).apply {
                    init(resources)
                    setCanvasAlignment(AnimatableObject.CanvasAlignment.BOTTOM_RIGHT)
                    setContentScaleFactor(0.8F)
                    if (nfcLocation != DeviceNFCLocation.FRONT_TOP_LEFT) {
                        this.flipped = true
                    }
                    setNfcLocation(nfcLocation)
                }
                addAnimatableObject(phone)
            }
        }
    }

    override fun startAnimation() {
        when (variant) {
            0 -> {
                super.startAnimation()

                val titleResource: Int
                val descriptionResource: Int
                // Example: with showInsideCover true, variant 0 shows the inside back cover title
                // with its passport instruction. When it is false, the page shows the passport
                // title with the last page text.
                if (showInsideCover) {
                    titleResource = R.string.readid_carousel_inside_back_cover_title
                    descriptionResource = R.string.readid_carousel_inside_back_cover_passport_instruction
                } else {
                    titleResource = R.string.readid_carousel_inside_back_cover_passport_title
                    descriptionResource = R.string.readid_carousel_passport_last_page
                }

                setTitle(titleResource)
                setBodyText(descriptionResource)
            }
            else -> {
                super.startAnimation()

                val titleResource: Int
                val descriptionResource: Int
                // The same flag picks between the photo page title and instruction pair and the
                // photo page passport title and text pair.
                if (showInsideCover) {
                    titleResource = R.string.readid_carousel_photo_page_title
                    descriptionResource = R.string.readid_carousel_photo_page_passport_instruction
                } else {
                    titleResource = R.string.readid_carousel_photo_page_passport_title
                    descriptionResource = R.string.readid_carousel_passport_photo_page
                }

                setTitle(titleResource)
                setBodyText(descriptionResource)
            }
        }
    }

    override fun addAnimators(animatorSet: AnimatorSet, viewData: NfcAnimationViewData) {
        when (variant) {
            0 -> {
                // This is set here and not in bindData, so startAnimation sees the value only if
                // it runs after this method.
                showInsideCover = viewData.useNfcHelpCarouselTextualImprovements

                // Blink, move, verify and prepare for the next cycle
                val blinkAnimatorSet = AnimatorSet().apply {
                    // The setDuration applied to this set further down overrides the durations of
                    // both blink animators, so they last exactly as long as the set does.
                    playTogether(
                        phone.blinkTouchPoint(),
                        passport.blinkTouchPoint()
                    )
                }

                val moveToMiddleAnimatorSet = AnimatorSet().apply {
                    playTogether(
                        phone.moveWithTouchPointToCanvasCenter(),
                        passport.moveWithTouchPointToCanvasCenter()
                    )
                }

                val nfcLocation: DeviceNFCLocation = viewData.deviceNfcLocation
                // When the NFC location is anything other than FRONT_TOP_LEFT, the pulse (600 ms),
                // a 100 ms gap and a 2000 ms hold play, 2700 ms in total. At FRONT_TOP_LEFT, an
                // 800 ms single-value ValueAnimator only fills the time.
                val flipPhoneAnimatorSet = AnimatorSet().apply {
                    if (nfcLocation == DeviceNFCLocation.FRONT_TOP_LEFT) {
                        playSequentially(
                            ValueAnimator.ofInt(1)
                                .setDuration(800)
                        )
                    } else {
                        playSequentially(
                            phone.createPulseAnimator().setDuration(600),
                            ValueAnimator.ofInt(1)
                                .setDuration(100),
                            phone.createDelayAnimator().setDuration(2000)
                        )
                    }
                }

                // Variant 0 timeline: a 400 ms pause, the passport flip/open at its own length, a
                // 600 ms blink, an 800 ms phone flip and a 600 ms move to centre. Then come the
                // step above, a 100 ms gap and a 2000 ms hold. Leaving out the passport step, that
                // is 5300 ms at FRONT_TOP_LEFT and 7200 ms elsewhere.
                animatorSet.playSequentially(
                    ValueAnimator.ofInt(1)
                        .setDuration(400),
                    passport.flipDocumentAndOpenBackCover(),
                    blinkAnimatorSet.setDuration(600),
                    phone.flipHorizontal(false)
                        .setDuration(800),
                    moveToMiddleAnimatorSet.setDuration(600),
                    flipPhoneAnimatorSet,
                    ValueAnimator.ofInt(1)
                        .setDuration(100),
                    phone.createDelayAnimator().setDuration(2000)
                )
            }
            else -> {
                // Blink, move, verify and prepare for the next cycle
                val blinkAnimatorSet = AnimatorSet().apply {
                    playTogether(
                        phone.blinkTouchPoint(),
                        passport.blinkTouchPoint()
                    )
                }

                val moveToMiddleAnimatorSet = AnimatorSet().apply {
                    playTogether(
                        phone.moveWithTouchPointToCanvasCenter(),
                        passport.moveWithTouchPointToCanvasCenter()
                    )
                }

                val nfcLocation: DeviceNFCLocation = viewData.deviceNfcLocation
                // This has the same structure as variant 0 but runs longer: an 800 ms pulse, a 200
                // ms gap and a 2000 ms hold, 3000 ms in total. At FRONT_TOP_LEFT it is an 800 ms
                // filler instead.
                val flipPhoneAnimatorSet = AnimatorSet().apply {
                    if (nfcLocation == DeviceNFCLocation.FRONT_TOP_LEFT) {
                        playSequentially(
                            ValueAnimator.ofInt(1)
                                .setDuration(800)
                        )
                    } else {
                        playSequentially(
                            phone.createPulseAnimator().setDuration(800),
                            ValueAnimator.ofInt(1)
                                .setDuration(200),
                            phone.createDelayAnimator().setDuration(2000)
                        )
                    }
                }

                // Other variants: passport.open() is forced to 1 ms so it finishes almost at once.
                // Then come a 400 ms pause, an 800 ms blink, an 800 ms flip, a 1000 ms move, the
                // step above and a closing 1 ms step. That totals 3802 ms at FRONT_TOP_LEFT and
                // 6002 ms elsewhere, with no trailing 2000 ms hold as variant 0 has.
                animatorSet.playSequentially(
                    passport.open()
                        .setDuration(1),
                    ValueAnimator.ofInt(1)
                        .setDuration(400),
                    blinkAnimatorSet.setDuration(800),
                    phone.flipHorizontal(false)
                        .setDuration(800),
                    moveToMiddleAnimatorSet.setDuration(1000),
                    flipPhoneAnimatorSet,
                    ValueAnimator.ofInt(1)
                        .setDuration(1)
                )
            }
        }
    }
}
