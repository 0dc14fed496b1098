/*
 * Builds a side-view NFC reading slide in which a phone moves onto an identity document.
 * createAnimationViews reads NfcAnimationViewData, builds and positions an identity card, a
 * driving licence or a passport plus a phone, registers both with addAnimatableObject, stores them
 * in the lateinit fields and picks the tip string. createAnimation then reads those fields to
 * queue pauses, a move and two phone image swaps, and start shows the chosen tip.
 * createAnimationViews has to run before createAnimation, or reading document or phone throws
 * UninitializedPropertyAccessException.
 */
package app.carousel2

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import androidx.annotation.StringRes
import app.carousel.TouchPointOffset
import app.nfc.NfcAnimationViewData
import com.pelmelin.core.animations.AnimatableDocument
import com.pelmelin.core.animations.AnimatableDrivingLicence
import com.pelmelin.core.animations.AnimatableIdentityCard
import com.pelmelin.core.animations.AnimatablePassport
import com.pelmelin.core.animations.AnimatablePhone
import com.pelmelin.core.components.CompositeDrawable
import com.pelmelin.core.configuration.InternalDocumentType
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.results.DeviceNFCLocation
import com.pelmelin.core.utils.PassportUtilsKt.getTintedDrawable
import com.pelmelin.core.viewmodels.AnimationViewData
import nl.galtatia.nfclocation.DocNFCLocation
import social.julia.notbot.app.R

class HorizontalDocumentSlide(context: Context) : AnimationView(context) {

    /**
     * String resource for the tip under the slide. It stays 0 until createAnimationViews assigns
     * it, and start treats 0 as no tip.
     */
    @StringRes
    private var bottomTipRes: Int = 0
    /**
     * Set in createAnimationViews and used by createAnimation as the target of the phone's move.
     */
    private lateinit var document: AnimatableDocument
    /**
     * The object that createAnimation animates: it is moved, and then its front image is replaced
     * twice.
     */
    private lateinit var phone: AnimatablePhone

    override fun createAnimationViews(data: AnimationViewData) {
        // The cast throws ClassCastException for any other AnimationViewData subtype, so this
        // slide only works with NFC animation data.
        val animatableViewData = data as NfcAnimationViewData
        val deviceNfcLocation = animatableViewData.deviceNfcLocation
        val readInstruction = animatableViewData.readInstruction
        val uiResources = animatableViewData.uiResources
        val documentType = animatableViewData.documentType

        // create views
        val document = when (documentType) {
            // All three identity card types share one setup, and only this branch passes
            // documentType to init. The card and the licence below use the same width (0.35),
            // offset (0.07) and touch point (0, -0.1) and differ only in image and init call.
            InternalDocumentType.IDENTITY_CARD_TD1,
            InternalDocumentType.IDENTITY_CARD_TD2,
            InternalDocumentType.IDENTITY_CARD -> {
                AnimatableIdentityCard(context).apply {
                    init(uiResources, documentType)
                    setInitialFrontImageResource(R.drawable.readid_svg_identity_card_front_sideview)
                    setInitialBackImageResource(0)
                    setInitialImageWidthPercentage(0.35f)
                    setInitialTranslationXPercentage(0.07f)
                    setInitialTouchPointWidthPercentage(0f)
                    setTouchPointLocation(0f, -0.1f)
                }
            }
            InternalDocumentType.DRIVING_LICENCE,
            InternalDocumentType.EU_DRIVING_LICENCE -> {
                AnimatableDrivingLicence(context).apply {
                    init(uiResources)
                    setInitialFrontImageResource(R.drawable.readid_svg_driving_licence_front_sideview)
                    setInitialBackImageResource(0)
                    setInitialImageWidthPercentage(0.35f)
                    setInitialTranslationXPercentage(0.07f)
                    setInitialTouchPointWidthPercentage(0f)
                    setTouchPointLocation(0f, -0.1f)
                }
            }
            else -> {
                // The passport setup depends on where the chip is read. PASSPORT_INNER_BACK_MIDDLE
                // shows an open passport at width 0.5 with its touch point at (0, 0.325). Any
                // other location shows the closed cover at width 0.6 with its touch point at (0,
                // -0.1), or at (-0.15, -0.1) for PASSPORT_FRONT_LOW.
                AnimatablePassport(context).apply {
                    val nfcLocation = readInstruction.location
                    init(uiResources)
                    if (nfcLocation == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) {
                        setInitialImageWidthPercentage(0.5f)

                        with(context) {
                            val backgroundCoverColor = uiResources.get(this, UIResources.ReadIDColor.PASSPORT_INNER_PAGE_COLOR)
                            val backgroundColor = uiResources.get(this, UIResources.ReadIDColor.PASSPORT_INNER_PAGE_CONTENT_COLOR)
                            // Two tinted layers merged into one drawable: the inner page colour
                            // for the background shape and the page content colour for the content
                            // shape.
                            val overlaidDrawable = CompositeDrawable().apply {
                                addDrawable(getTintedDrawable(resources, R.drawable.readid_svg_passport_open_sideview_background, backgroundCoverColor))
                                addDrawable(getTintedDrawable(resources, R.drawable.readid_svg_passport_open_sideview_content, backgroundColor))
                            }
                            setInitialFrontImageDrawable(overlaidDrawable)
                        }

                        setTouchPointLocation(0f, 0.325f)
                    } else {
                        setInitialImageWidthPercentage(0.6f)

                        // Load necessary colors
                        with(context) {
                            val overlaidColor = uiResources.get(this, UIResources.ReadIDColor.PASSPORT_COLOR)
                            val symbolColor = uiResources.get(this, UIResources.ReadIDColor.PASSPORT_SYMBOL_COLOR)
                            val insideColor = uiResources.get(this, UIResources.ReadIDColor.PASSPORT_INNER_PAGE_COLOR)

                            // Three layers of the same side-view shape, each tinted on its own:
                            // the inner page colour, the cover colour, and the symbol colour for
                            // the ornaments.
                            val overlaidDrawable = CompositeDrawable().apply {
                                val resources = resources
                                addDrawable(getTintedDrawable(resources, R.drawable.readid_svg_passport_front_sideview_inside_only, insideColor))
                                addDrawable(getTintedDrawable(resources, R.drawable.readid_svg_passport_front_sideview_outside_only, overlaidColor))
                                addDrawable(getTintedDrawable(resources, R.drawable.readid_svg_passport_front_sideview_outside_ornaments, symbolColor))
                            }
                            setInitialFrontImageDrawable(overlaidDrawable)
                        }

                        setTouchPointLocation(if (nfcLocation == DocNFCLocation.PASSPORT_FRONT_LOW) -0.15f else 0f, -0.1f)
                    }
                    setInitialBackImageResource(0)
                    setInitialTouchPointWidthPercentage(0f)
                    // This default must be set before the check below, because that check may
                    // overwrite it; in the reverse order the value would always end at 0.07.
                    setInitialTranslationXPercentage(0.07f)

                    // shift the passport further when the device's NFC antenna sits in the upper half of its back
                    if (nfcLocation == DocNFCLocation.PASSPORT_FRONT_LOW) {
                        // Example: a PASSPORT_FRONT_LOW passport on a device with BACK_TOP_MIDDLE
                        // ends at 0.17. Any other device location, or any other passport location,
                        // keeps 0.07.
                        when (deviceNfcLocation) {
                            DeviceNFCLocation.BACK_TOP_LEFT,
                            DeviceNFCLocation.BACK_TOP_MIDDLE,
                            DeviceNFCLocation.BACK_TOP_RIGHT,
                            DeviceNFCLocation.BACK_ABOVE_MIDDLE_LEFT,
                            DeviceNFCLocation.BACK_ABOVE_MIDDLE,
                            DeviceNFCLocation.BACK_ABOVE_MIDDLE_RIGHT -> setInitialTranslationXPercentage(0.17f)
                            else -> {}
                        }
                    }
                }
            }
        }

        addAnimatableObject(document)
        this.document = document

        // The phone sits on the opposite side of the document (-0.07 against 0.07 horizontally)
        // and is raised by -0.2. Its touch point comes from the device's NFC location through
        // TouchPointOffset.
        this.phone = AnimatablePhone(context).apply {
            init(uiResources)
            setInitialFrontImageResource(R.drawable.readid_svg_phone_front_sideview)
            setInitialImageWidthPercentage(0.6f)
            setInitialTranslationXPercentage(-0.07f)
            setInitialTranslationYPercentage(-0.2f)
            setInitialTouchPointWidthPercentage(0f)
            setTouchPointLocation(TouchPointOffset(deviceNfcLocation, 1))
        }

        addAnimatableObject(phone)

        // set the bottom tip
        this.bottomTipRes = when (documentType) {
            // The tip choice follows the document branches above. Cards and licences get their own
            // text, and passports split on PASSPORT_INNER_BACK_MIDDLE just as the image choice
            // does.
            InternalDocumentType.IDENTITY_CARD_TD1,
            InternalDocumentType.IDENTITY_CARD_TD2,
            InternalDocumentType.IDENTITY_CARD -> R.string.readid_carousel_identity_card_keep
            InternalDocumentType.DRIVING_LICENCE,
            InternalDocumentType.EU_DRIVING_LICENCE -> R.string.readid_carousel_driving_licence_keep
            else -> {
                val nfcLocation = readInstruction.location
                if (nfcLocation == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) R.string.readid_carousel_passport_keep_back_cover
                else R.string.readid_carousel_passport_keep
            }
        }
    }

    /**
     * Queues steps of 666, 1333, 333, 2000, 1333 and 1 ms, so one run lasts 5666 ms. The
     * ValueAnimator.ofInt(1) entries change nothing visible and only act as pauses between steps.
     */
    override fun createAnimation(set: AnimatorSet, data: AnimationViewData) {
        data as NfcAnimationViewData
        val sleep = ValueAnimator.ofInt(1).setDuration(666)
        val phoneToDocument = phone.moveWithTouchPointTo(document).setDuration(1333)
        val sleep2 = ValueAnimator.ofInt(1).setDuration(333)

        // Both swaps are built up front but play after the move, so the phone shows the read image
        // first and then the check image.
        val phoneRead = phone.replaceFrontImageResource(R.drawable.readid_svg_phone_front_sideview_read).setDuration(2000)
        val phoneCheck = phone.replaceFrontImageResource(R.drawable.readid_svg_phone_front_sideview_check).setDuration(1333)
        val sleep3 = ValueAnimator.ofInt(1).setDuration(1)

        set.playSequentially(sleep, phoneToDocument, sleep2, phoneRead, phoneCheck, sleep3)
    }

    /**
     * The tip is set after super.start(). If createAnimationViews has not run, bottomTipRes is
     * still 0 and no tip is set.
     */
    override fun start() {
        super.start()
        if (bottomTipRes != 0) setBottomTip(bottomTipRes)
    }
}
