/*
 * Builds one carousel page that shows a phone being brought onto a document and held there while
 * it reads. bindData picks the document image and layout from viewData's document type and read
 * location, creates the phone, and stores the title and body string ids. addAnimators then chains
 * the phone's move and image swaps, and startAnimation shows the stored texts. The document and
 * phone fields are lateinit, so bindData has to run before the other two methods, or Kotlin throws
 * UninitializedPropertyAccessException. The useNfcHelpCarouselTextualImprovements flag, copied
 * into withInstructions, decides which set of texts is stored and shown.
 */
package app.carousel

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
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
import nl.galtatia.nfclocation.DocNFCLocation
import social.julia.notbot.app.R

class KeepDocumentPage(c: Context) : InstructionCarouselItem(c) {

    /**
     * Holds a List<Int> of string resource ids and is set only when withInstructions is true at
     * bind time; startAnimation casts it back to List<Int> under the same flag.
     */
    var instructionText: Any? = null
    private lateinit var document: AnimatableDocument
    private lateinit var phone: AnimatablePhone
    /**
     * Type-specific title id, shown only in the withInstructions case; a value of 0 makes
     * startAnimation skip setTitle.
     */
    private var keepTitleRes = 0
    /**
     * Single body string id, assigned only when withInstructions is false; while it stays 0,
     * startAnimation skips the single-id setBodyText call.
     */
    private var keepTextRes = 0
    private var withInstructions = false

    override fun bindData(viewData: NfcAnimationViewData) {
        withInstructions = viewData.useNfcHelpCarouselTextualImprovements
        val deviceNFCLocation = viewData.deviceNfcLocation
        val documentReaderInstruction = viewData.readInstruction
        val uiResources = viewData.uiResources
        // A null document type throws NullPointerException here, before any animatable object is
        // built.
        val documentType = viewData.documentType!!

        // Identity cards and driving licences share one side-view layout: 35% image width, 7% X
        // translation, zero touch-point width and a touch point at (0, -0.1). Every other type,
        // PASSPORT included, falls through to the passport branch.
        document = when (documentType) {
            InternalDocumentType.IDENTITY_CARD,
            InternalDocumentType.IDENTITY_CARD_TD1,
            InternalDocumentType.IDENTITY_CARD_TD2 -> AnimatableIdentityCard(context).also {
                it.init(uiResources, documentType!!)
                it.setInitialFrontImageResource(R.drawable.readid_svg_identity_card_front_sideview)
                it.setInitialBackImageResource(0)
                it.setInitialImageWidthPercentage(0.35f)
                it.setInitialTranslationXPercentage(0.07f)
                it.setInitialTouchPointWidthPercentage(0f)
                it.setTouchPointLocation(0f, -0.1f)
            }
            InternalDocumentType.DRIVING_LICENCE,
            InternalDocumentType.EU_DRIVING_LICENCE -> AnimatableDrivingLicence(context).also {
                it.init(uiResources)
                it.setInitialFrontImageResource(R.drawable.readid_svg_driving_licence_front_sideview)
                it.setInitialBackImageResource(0)
                it.setInitialImageWidthPercentage(0.35f)
                it.setInitialTranslationXPercentage(0.07f)
                it.setInitialTouchPointWidthPercentage(0f)
                it.setTouchPointLocation(0f, -0.1f)
            }
            else -> AnimatablePassport(context).also {
                val location = documentReaderInstruction.location
                it.init(uiResources)
                // An inner-back-middle passport is drawn open, from two layers tinted with the
                // inner page and inner page content colors, at 50% width. Its touch point sits at
                // (0, 0.325) instead of the -0.1 Y used by every other layout.
                if (location == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) {
                    it.setInitialImageWidthPercentage(0.5f)
                    val color1 = uiResources.get(
                        it.context,
                        UIResources.ReadIDColor.PASSPORT_INNER_PAGE_COLOR
                    )
                    val color2 = uiResources.get(
                        it.context,
                        UIResources.ReadIDColor.PASSPORT_INNER_PAGE_CONTENT_COLOR
                    )
                    val drawableComposition = CompositeDrawable()
                    drawableComposition.addDrawable(
                        getTintedDrawable(
                            it.context.resources,
                            R.drawable.readid_svg_passport_open_sideview_background,
                            color1
                        )
                    )
                    drawableComposition.addDrawable(
                        getTintedDrawable(
                            it.context.resources,
                            R.drawable.readid_svg_passport_open_sideview_content, color2
                        )
                    )
                    it.setInitialFrontImageDrawable(drawableComposition)
                    it.setTouchPointLocation(0f, 0.325f)
                } else {
                    // Any other passport location shows the closed passport at 60% width, built
                    // from three layers: the inside tinted with the inner page color, the outside
                    // with the passport color and the ornaments with the symbol color.
                    it.setInitialImageWidthPercentage(0.6f)

                    val color1 = uiResources.get(
                        it.context,
                        UIResources.ReadIDColor.PASSPORT_COLOR
                    )
                    val color2 = uiResources.get(
                        it.context,
                        UIResources.ReadIDColor.PASSPORT_SYMBOL_COLOR
                    )
                    val color3 = uiResources.get(
                        it.context,
                        UIResources.ReadIDColor.PASSPORT_INNER_PAGE_COLOR
                    )

                    val drawableComposition = CompositeDrawable()
                    drawableComposition.addDrawable(
                        getTintedDrawable(
                            it.context.resources,
                            R.drawable.readid_svg_passport_front_sideview_inside_only, color3
                        )
                    )
                    drawableComposition.addDrawable(
                        getTintedDrawable(
                            it.context.resources,
                            R.drawable.readid_svg_passport_front_sideview_outside_only, color1
                        )
                    )

                    drawableComposition.addDrawable(
                        getTintedDrawable(
                            it.context.resources,
                            R.drawable.readid_svg_passport_front_sideview_outside_ornaments, color2
                        )
                    )
                    it.setInitialFrontImageDrawable(drawableComposition)
                    // Only PASSPORT_FRONT_LOW moves the touch point X to -0.15; every other
                    // location keeps X at 0.
                    it.setTouchPointLocation(
                        if (location == DocNFCLocation.PASSPORT_FRONT_LOW) -0.15f else 0f,
                        -0.1f
                    )
                }
                it.setInitialBackImageResource(0)
                it.setInitialTouchPointWidthPercentage(0f)
                // The 0.07 set here is the default that the PASSPORT_FRONT_LOW block below may
                // overwrite, so this call has to stay before that block.
                it.setInitialTranslationXPercentage(0.07f)

                // Example: PASSPORT_FRONT_LOW with the device NFC location at BACK_TOP_MIDDLE ends
                // at 0.17 X translation. The same read location with any device location outside
                // the six top and above-middle values keeps 0.07.
                if (location == DocNFCLocation.PASSPORT_FRONT_LOW) {
                    when (deviceNFCLocation) {
                        DeviceNFCLocation.BACK_TOP_LEFT,
                        DeviceNFCLocation.BACK_TOP_MIDDLE,
                        DeviceNFCLocation.BACK_TOP_RIGHT,
                        DeviceNFCLocation.BACK_ABOVE_MIDDLE_LEFT,
                        DeviceNFCLocation.BACK_ABOVE_MIDDLE,
                        DeviceNFCLocation.BACK_ABOVE_MIDDLE_RIGHT ->
                            it.setInitialTranslationXPercentage(0.17f)
                        else -> { /* NOP */
                        }
                    }
                }
            }
        }
        addAnimatableObject(document)

        // The phone is shifted -7% X and -20% Y, against the document's +7% X. Its touch point is
        // derived from the device NFC location, and addAnimators later moves the phone by that
        // touch point to the document.
        phone = AnimatablePhone(context).also {
            it.init(uiResources)
            it.setInitialFrontImageResource(R.drawable.readid_svg_phone_front_sideview)
            it.setInitialImageWidthPercentage(0.6f)
            it.setInitialTranslationXPercentage(-0.07f)
            it.setInitialTranslationYPercentage(-0.2f)
            it.setInitialTouchPointWidthPercentage(0f)
            it.setTouchPointLocation(TouchPointOffset(deviceNFCLocation, 1))
        }
        addAnimatableObject(phone)

        val documentType2 = viewData.documentType!!
        val readInstruction = viewData.readInstruction

        // The title depends only on the document type: the card title, the driving licence title,
        // or the passport title for every other type. It is computed in both modes but shown only
        // when withInstructions is true.
        keepTitleRes = when (documentType2) {
            InternalDocumentType.IDENTITY_CARD,
            InternalDocumentType.IDENTITY_CARD_TD1,
            InternalDocumentType.IDENTITY_CARD_TD2 -> R.string.readid_carousel_keep_identity_card_title

            InternalDocumentType.DRIVING_LICENCE,
            InternalDocumentType.EU_DRIVING_LICENCE -> R.string.readid_carousel_keep_driving_licence_title

            else -> R.string.readid_carousel_keep_passport_title
        }
        if (withInstructions) {
            // Each list pairs a type-specific string with the shared keep-still string. For
            // passports, the inside-back text is picked only for PASSPORT_INNER_BACK_MIDDLE.
            instructionText = when (documentType2) {
                InternalDocumentType.IDENTITY_CARD,
                InternalDocumentType.IDENTITY_CARD_TD1,
                InternalDocumentType.IDENTITY_CARD_TD2 -> buildList {
                    add(R.string.readid_carousel_keep_identity_card_instruction)
                    add(R.string.readid_carousel_keep_still_instruction)
                }

                InternalDocumentType.DRIVING_LICENCE,
                InternalDocumentType.EU_DRIVING_LICENCE -> buildList {
                    add(R.string.readid_carousel_keep_driving_licence_instruction)
                    add(R.string.readid_carousel_keep_still_instruction)
                }

                else -> {
                    if (readInstruction.location == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) {
                        buildList {
                            add(R.string.readid_carousel_keep_inside_back_passport_instruction)
                            add(R.string.readid_carousel_keep_still_instruction)
                        }
                    } else {
                        buildList {
                            add(R.string.readid_carousel_keep_passport_instruction)
                            add(R.string.readid_carousel_keep_still_instruction)
                        }
                    }
                }
            }
        } else {
            // Without the flag, a single id is stored instead. Example: EU_DRIVING_LICENCE gives
            // readid_carousel_driving_licence_keep, and a passport at PASSPORT_INNER_BACK_MIDDLE
            // gives readid_carousel_passport_keep_back_cover.
            keepTextRes = when (documentType2) {
                InternalDocumentType.IDENTITY_CARD,
                InternalDocumentType.IDENTITY_CARD_TD1,
                InternalDocumentType.IDENTITY_CARD_TD2 ->
                    R.string.readid_carousel_identity_card_keep

                InternalDocumentType.DRIVING_LICENCE,
                InternalDocumentType.EU_DRIVING_LICENCE ->
                    R.string.readid_carousel_driving_licence_keep

                else -> {
                    when (readInstruction.location) {
                        DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE -> R.string.readid_carousel_passport_keep_back_cover
                        else -> R.string.readid_carousel_passport_keep
                    }
                }
            }
        }
    }

    /**
     * Plays six steps in order, each starting when the previous one ends: a 666 ms pause, the
     * phone moving to the document over 1333 ms, a 333 ms pause, the read image for 2000 ms, the
     * check image for 1333 ms, then a 1 ms step, for 5666 ms in total. The bare ValueAnimator
     * steps change nothing on screen and only take up time.
     */
    override fun addAnimators(parentAnimatorSet: AnimatorSet, viewData: NfcAnimationViewData) {
        parentAnimatorSet.playSequentially(
            ValueAnimator.ofInt(1).setDuration(666),
            phone.moveWithTouchPointTo(document).setDuration(1333),
            ValueAnimator.ofInt(1).setDuration(333),
            phone.replaceFrontImageResource(R.drawable.readid_svg_phone_front_sideview_read)
                .setDuration(2000),
            phone.replaceFrontImageResource(R.drawable.readid_svg_phone_front_sideview_check)
                .setDuration(1333),
            ValueAnimator.ofInt(1).setDuration(1) // Fade out wait
        )
    }

    override fun startAnimation() {
        super.startAnimation()
        // With the flag, the type-specific title is used; without it, every document gets the
        // generic readid_carousel_keep_title.
        val titleRes = if (withInstructions) {
            keepTitleRes
        } else {
            R.string.readid_carousel_keep_title
        }
        if (titleRes != 0) {
            setTitle(titleRes)
        }

        // The lists built in bindData always hold two ids. The early return stops the single-id
        // body below from also being applied.
        if (withInstructions) {
            val keepTextList = instructionText as List<Int>
            if (keepTextList.isNotEmpty()) {
                setBodyText(keepTextList)
                return
            }
        }

        // Reached in the non-instruction mode, where keepTextRes holds one of the four keep
        // strings chosen in bindData.
        if (keepTextRes != 0) {
            setBodyText(keepTextRes)
        }
    }
}
