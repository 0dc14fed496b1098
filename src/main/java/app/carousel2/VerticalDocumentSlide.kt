/*
 * Builds a vertical NFC slide in which a document slides down over a phone and back up.
 * createAnimationViews reads NfcAnimationViewData, builds an upright card, licence, or open or
 * closed passport, registers it and stores it in document, then adds a phone that is never stored.
 * createAnimation picks a vertical target for the same document type and moves document there,
 * then to 0f, while start sets a fixed tip. Because document is lateinit, createAnimationViews has
 * to run before createAnimation.
 */
package app.carousel2

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import app.nfc.NfcAnimationViewData
import com.pelmelin.core.animations.AnimatableSimpleObject
import com.pelmelin.core.components.CompositeDrawable
import com.pelmelin.core.configuration.InternalDocumentType
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.utils.PassportUtilsKt.getTintedDrawable
import com.pelmelin.core.viewmodels.AnimationViewData
import nl.galtatia.nfclocation.DocNFCLocation
import social.julia.notbot.app.R

class VerticalDocumentSlide(context: Context) : AnimationView(context) {

    /**
     * The only animated object; the phone stays where createAnimationViews placed it.
     */
    private lateinit var document: AnimatableSimpleObject

    override fun createAnimationViews(data: AnimationViewData) {
        // The cast throws ClassCastException for any other AnimationViewData subtype.
        val animatableViewData = data as NfcAnimationViewData
        val readInstruction = animatableViewData.readInstruction
        val uiResources = animatableViewData.uiResources
        val documentType = animatableViewData.documentType

        // Cards and licences share width 0.21 and vertical offset -0.28 and differ only in the
        // image.
        val verticalDocument = when (documentType) {
            InternalDocumentType.IDENTITY_CARD,
            InternalDocumentType.IDENTITY_CARD_TD1,
            InternalDocumentType.IDENTITY_CARD_TD2 -> {
                AnimatableSimpleObject(context).apply {
                    init(uiResources)
                    setInitialFrontImageResource(R.drawable.readid_svg_identity_card_front_sideview_vertical)
                    setInitialImageWidthPercentage(0.21f)
                    setInitialTranslationYPercentage(-0.28f)
                }
            }
            InternalDocumentType.DRIVING_LICENCE,
            InternalDocumentType.EU_DRIVING_LICENCE -> {
                AnimatableSimpleObject(context).apply {
                    init(uiResources)
                    setInitialFrontImageResource(R.drawable.readid_svg_driving_licence_front_sideview_vertical)
                    setInitialImageWidthPercentage(0.21f)
                    setInitialTranslationYPercentage(-0.28f)
                }
            }
            else -> {
                // The location is read only for passports, where it decides both image and
                // placement. The open passport is wider (0.28) and sits lower (-0.1) than the
                // closed one (0.2, -0.18).
                val nfcLocation = readInstruction.location
                AnimatableSimpleObject(context).apply {
                    init(uiResources)
                    if (nfcLocation == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) {
                        // open passport: tinted background with the tinted content on top
                        with(context) {
                            val backgroundCoverColor = uiResources.get(this, UIResources.ReadIDColor.PASSPORT_INNER_PAGE_COLOR)
                            val backgroundColor = uiResources.get(this, UIResources.ReadIDColor.PASSPORT_INNER_PAGE_CONTENT_COLOR)
                            val overlaidDrawable = CompositeDrawable().apply {
                                val resources = resources
                                addDrawable(getTintedDrawable(resources, R.drawable.readid_svg_passport_open_sideview_vertical_background, backgroundCoverColor))
                                addDrawable(getTintedDrawable(resources, R.drawable.readid_svg_passport_open_sideview_vertical_content, backgroundColor))
                            }
                            setInitialFrontImageDrawable(overlaidDrawable)
                        }
                        setInitialImageWidthPercentage(0.28f)
                        setInitialTranslationYPercentage(-0.1f)
                    } else {
                        // Closed passport: three tinted layers of one upright shape, for the inner
                        // page, the cover and the ornaments.
                        with(context) {
                            val overlaidColor = uiResources.get(this, UIResources.ReadIDColor.PASSPORT_COLOR)
                            val symbolColor = uiResources.get(this, UIResources.ReadIDColor.PASSPORT_SYMBOL_COLOR)
                            val insideColor = uiResources.get(this, UIResources.ReadIDColor.PASSPORT_INNER_PAGE_COLOR)
                            val overlaidDrawable = CompositeDrawable().apply {
                                val resources = resources
                                addDrawable(getTintedDrawable(resources, R.drawable.readid_svg_passport_front_sideview_vertical_inside_only, insideColor))
                                addDrawable(getTintedDrawable(resources, R.drawable.readid_svg_passport_front_sideview_vertical_outside_only, overlaidColor))
                                addDrawable(getTintedDrawable(resources, R.drawable.readid_svg_passport_front_sideview_vertical_outside_ornaments, symbolColor))
                            }
                            setInitialFrontImageDrawable(overlaidDrawable)
                        }
                        setInitialImageWidthPercentage(0.2f)
                        setInitialTranslationYPercentage(-0.18f)
                    }
                }
            }
        }
        addAnimatableObject(verticalDocument)
        this.document = verticalDocument

        // The phone is a local value, registered only through addAnimatableObject, and no animator
        // in createAnimation targets it. Its width is always 0.2; only its horizontal offset and
        // content scale depend on the document.
        val phone = AnimatableSimpleObject(context).apply {
            init(uiResources)
            when (documentType) {
                InternalDocumentType.IDENTITY_CARD,
                InternalDocumentType.IDENTITY_CARD_TD1,
                InternalDocumentType.IDENTITY_CARD_TD2,
                InternalDocumentType.DRIVING_LICENCE,
                InternalDocumentType.EU_DRIVING_LICENCE -> {
                    setInitialTranslationXPercentage(0.02f)
                    setContentScaleFactor(1f)
                }
                else -> {
                    val nfcLocation = readInstruction.location
                    // Example: an inner-back-middle passport shifts the phone by 0.09 and scales
                    // its content to 0.75, while other passports use 0.01 and 1.
                    if (nfcLocation == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) {
                        setInitialTranslationXPercentage(0.09f)
                        setContentScaleFactor(.75f)
                    } else {
                        setInitialTranslationXPercentage(0.01f)
                        setContentScaleFactor(1f)
                    }
                }
            }
            setInitialFrontImageResource(R.drawable.readid_svg_phone_front_vertical_sideview)
            setInitialImageWidthPercentage(0.2f)
        }
        addAnimatableObject(phone)
    }

    /**
     * Every document type gets the same tip, unlike HorizontalDocumentSlide, which picks its tip
     * per type.
     */
    override fun start() {
        super.start()
        setBottomTip(R.string.readid_carousel_general_slide_up_down)
    }

    override fun createAnimation(set: AnimatorSet, data: AnimationViewData) {
        val animatableViewData = data as NfcAnimationViewData
        val documentType = animatableViewData.documentType

        // These targets repeat the type and location branches of createAnimationViews. A new
        // document type needs a case in both places, or it falls into the passport branch in each.
        val verticalPosition = when (documentType) {
            InternalDocumentType.IDENTITY_CARD,
            InternalDocumentType.IDENTITY_CARD_TD1,
            InternalDocumentType.IDENTITY_CARD_TD2,
            InternalDocumentType.EU_DRIVING_LICENCE,
            InternalDocumentType.DRIVING_LICENCE -> 0.46f
            else -> { // all passports
                val nfcLocation = animatableViewData.readInstruction.location
                if (nfcLocation == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) 0.28f else 0.38f
            }
        }
        // Steps of 50, 2000, 2000 and 1 ms give 4051 ms per run. Example: an identity card moves
        // to 0.46 over 2 s, then to 0f over 2 s, and the ofInt(1) animators only pause.
        val sleep = ValueAnimator.ofInt(1).setDuration(50)
        val moveDown = document.moveVerticalTo(verticalPosition).setDuration(2000)
        val moveUp = document.moveVerticalTo(0f).setDuration(2000)
        val sleep2 = ValueAnimator.ofInt(1).setDuration(1)

        set.playSequentially(sleep, moveDown, moveUp, sleep2)
    }
}
