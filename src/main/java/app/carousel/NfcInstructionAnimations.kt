package app.carousel

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import com.pelmelin.core.animations.AnimatableDocument
import com.pelmelin.core.animations.AnimatableDrivingLicence
import com.pelmelin.core.animations.AnimatableIdentityCard
import com.pelmelin.core.animations.AnimatableObject
import com.pelmelin.core.animations.AnimatableOpenablePassport
import com.pelmelin.core.animations.AnimatablePassport
import com.pelmelin.core.animations.AnimatablePhone
import com.pelmelin.core.configuration.InternalDocumentType
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.results.DeviceNFCLocation
import com.pelmelin.core.utils.PassportUtilsKt.getTintedDrawable
import com.pelmelin.nfc.animations.InstructionViewNFC
import app.nfc.NfcAnimationViewData
import nl.galtatia.nfclocation.DocNFCLocation
import social.julia.notbot.app.R

/**
 * The NFC instruction seen from above (useNewAnimations off): the document lies at the top, the
 * phone below; both blink their touch points, the phone turns over to its antenna side, moves its
 * antenna onto the chip and pulses while reading. A passport whose chip is inside the back cover
 * is turned and opened first.
 */
class NfcTopViewAnimation(private val view: InstructionViewNFC, private val data: NfcAnimationViewData) : AnimationHandler {
    private lateinit var document: AnimatableObject
    private lateinit var phone: PhoneAnimationView
    private val insideBackCover get() = data.readInstruction.location == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE

    override fun init() {
        val context = view.context
        val resources = data.uiResources
        document = when (val type = data.documentType) {
            InternalDocumentType.IDENTITY_CARD, InternalDocumentType.IDENTITY_CARD_TD1,
            InternalDocumentType.IDENTITY_CARD_TD2, InternalDocumentType.CNIS ->
                AnimatableIdentityCard(context).apply { init(resources, type) }
            InternalDocumentType.DRIVING_LICENCE, InternalDocumentType.EU_DRIVING_LICENCE ->
                AnimatableDrivingLicence(context).apply { init(resources, type) }
            else -> AnimatableOpenablePassport(context).apply {
                init(resources)
                // The chip inside the back cover is on the right page once the passport is open.
                if (insideBackCover) setTouchPointOnRightPage(true)
                setContentScaleFactor(0.8f)
            }
        }
        document.setCanvasAlignment(AnimatableObject.CanvasAlignment.TOP_CENTER)
        view.addAnimatableObject(document)

        val location = data.deviceNfcLocation
        phone = PhoneAnimationView(context).apply {
            init(resources)
            setCanvasAlignment(AnimatableObject.CanvasAlignment.BOTTOM_CENTER)
            setContentScaleFactor(0.8f)
            // Only an antenna on the front keeps the phone unmirrored, as on the carousel pages.
            flipped = location != DeviceNFCLocation.FRONT_TOP_LEFT
            setNfcLocation(location)
        }
        view.addAnimatableObject(phone)
    }

    override fun createAnimation(animatorSet: AnimatorSet) {
        val document = document
        val open = if (document is AnimatableOpenablePassport && insideBackCover) {
            document.flipDocumentAndOpenBackCover()
        } else {
            ValueAnimator.ofInt(1).setDuration(1)
        }
        val blink = AnimatorSet().apply { playTogether(phone.blinkTouchPoint(), document.blinkTouchPoint()) }
        // 400 ms pause, the passport opening, 600 ms blink, 800 ms turn, 800 ms move, 600 ms pulse
        // and a 2000 ms hold before the view replays the set.
        animatorSet.playSequentially(
            ValueAnimator.ofInt(1).setDuration(400),
            open,
            blink.setDuration(600),
            phone.flipHorizontal(false).setDuration(800),
            phone.moveWithTouchPointTo(document).setDuration(800),
            phone.createPulseAnimator().setDuration(600),
            phone.createDelayAnimator().setDuration(2000),
        )
    }
}

/**
 * The NFC instruction seen from the side (useNewAnimations on): the phone comes down with its
 * antenna onto the document's chip, shows it is reading, then shows the check.
 */
class NfcSideViewAnimation(private val view: InstructionViewNFC, private val data: NfcAnimationViewData) : AnimationHandler {
    private lateinit var document: AnimatableDocument
    private lateinit var phone: AnimatablePhone

    override fun init() {
        val context = view.context
        val resources = data.uiResources
        document = when (val type = data.documentType) {
            InternalDocumentType.IDENTITY_CARD, InternalDocumentType.IDENTITY_CARD_TD1,
            InternalDocumentType.IDENTITY_CARD_TD2, InternalDocumentType.CNIS ->
                AnimatableIdentityCard(context).apply {
                    init(resources, type)
                    setInitialFrontImageResource(R.drawable.readid_svg_identity_card_front_sideview)
                }
            InternalDocumentType.DRIVING_LICENCE, InternalDocumentType.EU_DRIVING_LICENCE ->
                AnimatableDrivingLicence(context).apply {
                    init(resources, type)
                    setInitialFrontImageResource(R.drawable.readid_svg_driving_licence_front_sideview)
                }
            else -> AnimatablePassport(context).apply {
                init(resources)
                // A chip inside the back cover is read from the open passport, lower down.
                if (data.readInstruction.location == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) {
                    setInitialImageWidthPercentage(0.5f)
                    setInitialFrontImageDrawable(getTintedDrawable(context.resources,
                        R.drawable.readid_svg_passport_open_sideview_background,
                        resources.get(context, UIResources.ReadIDColor.PASSPORT_INNER_PAGE_COLOR)))
                } else {
                    setInitialImageWidthPercentage(0.6f)
                    setInitialFrontImageDrawable(getTintedDrawable(context.resources,
                        R.drawable.readid_svg_passport_front_sideview_outside_only,
                        resources.get(context, UIResources.ReadIDColor.PASSPORT_COLOR)))
                }
            }
        }
        document.setInitialBackImageResource(0)
        document.setInitialTouchPointWidthPercentage(0f)
        document.setCanvasAlignment(AnimatableObject.CanvasAlignment.BOTTOM_CENTER)
        view.addAnimatableObject(document)

        phone = AnimatablePhone(context).apply {
            init(resources)
            setInitialFrontImageResource(R.drawable.readid_svg_phone_front_sideview)
            setInitialImageWidthPercentage(0.6f)
            setInitialTouchPointWidthPercentage(0f)
            setCanvasAlignment(AnimatableObject.CanvasAlignment.TOP_CENTER)
            // The phone's touch point is its antenna, so the move brings the antenna to the chip.
            setTouchPointLocation(TouchPointOffset(data.deviceNfcLocation, 1))
        }
        view.addAnimatableObject(phone)
    }

    override fun createAnimation(animatorSet: AnimatorSet) {
        animatorSet.playSequentially(
            ValueAnimator.ofInt(1).setDuration(666),
            phone.moveWithTouchPointTo(document).setDuration(1333),
            ValueAnimator.ofInt(1).setDuration(333),
            phone.replaceFrontImageResource(R.drawable.readid_svg_phone_front_sideview_read).setDuration(2000),
            phone.replaceFrontImageResource(R.drawable.readid_svg_phone_front_sideview_check).setDuration(1333),
            ValueAnimator.ofInt(1).setDuration(1),
        )
    }
}
