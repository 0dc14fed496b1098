/*
 * Builds a carousel page that slides a document up alongside a phone and back down, asking the
 * user to move the document around. bindData creates the document object, kept in a lateinit field
 * for addAnimators, and a phone object that is only added to the page and never animated. The
 * document's image, width and Y offset, and the phone's X offset and scale, all follow from the
 * document type. For passports they also depend on whether the read location is
 * PASSPORT_INNER_BACK_MIDDLE. addAnimators reads the document field, so bindData has to run first.
 */
package app.carousel

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import app.nfc.NfcAnimationViewData
import com.pelmelin.core.animations.AnimatableSimpleObject
import com.pelmelin.core.components.CompositeDrawable
import com.pelmelin.core.configuration.InternalDocumentType
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.utils.PassportUtilsKt.getTintedDrawable
import nl.galtatia.nfclocation.DocNFCLocation
import social.julia.notbot.app.R

class MoveAroundPage(c: Context) : InstructionCarouselItem(c) {

    /**
     * Assigned in bindData and moved in addAnimators; the phone is not stored in a field because
     * no animator touches it.
     */
    private lateinit var document: AnimatableSimpleObject

    /**
     * The title and body are the same for every document type, so nothing set in bindData is read
     * here.
     */
    override fun startAnimation() {
        super.startAnimation()
        run {
            setTitle(R.string.readid_carousel_move_around_title)
            setBodyText(R.string.readid_carousel_general_slide_up_down)
        }
    }

    override fun bindData(viewData: NfcAnimationViewData) {
        val documentType = viewData.documentType!!
        val readInstruction = viewData.readInstruction
        val uiResources = viewData.uiResources

        // Cards and driving licences use the same vertical side view at 21% width and -28% Y,
        // while passports use one of two composite images. Whichever object a branch yields is
        // added to the page by the trailing apply, after its settings are done.
        document = when (documentType) {
            InternalDocumentType.IDENTITY_CARD,
            InternalDocumentType.IDENTITY_CARD_TD1,
            InternalDocumentType.IDENTITY_CARD_TD2 ->
                AnimatableSimpleObject(context).also {
                    it.init(uiResources)
                    it.setInitialFrontImageResource(R.drawable.readid_svg_identity_card_front_sideview_vertical)
                    it.setInitialImageWidthPercentage(0.21f)
                    it.setInitialTranslationYPercentage(-0.28f)
                }

            InternalDocumentType.DRIVING_LICENCE,
            InternalDocumentType.EU_DRIVING_LICENCE ->
                AnimatableSimpleObject(context).also {
                    it.init(uiResources)
                    it.setInitialFrontImageResource(R.drawable.readid_svg_driving_licence_front_sideview_vertical)
                    it.setInitialImageWidthPercentage(0.21f)
                    it.setInitialTranslationYPercentage(-0.28f)
                }

            else -> {
                val location = readInstruction.location
                AnimatableSimpleObject(context).also {
                    it.init(uiResources)
                    // Open passport: two layers tinted with the inner page and inner page content
                    // colors, at 28% width and -10% Y.
                    if (location == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) {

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
                                R.drawable.readid_svg_passport_open_sideview_vertical_background,
                                color1
                            )
                        )
                        drawableComposition.addDrawable(
                            getTintedDrawable(
                                it.context.resources,
                                R.drawable.readid_svg_passport_open_sideview_vertical_content, color2
                            )
                        )
                        it.setInitialFrontImageDrawable(drawableComposition)

                        it.setInitialImageWidthPercentage(0.28f)
                        it.setInitialTranslationYPercentage(-0.1f)

                    } else {

                        // Closed passport: three layers tinted with the inner page, passport and
                        // symbol colors, at 20% width and -18% Y.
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
                                R.drawable.readid_svg_passport_front_sideview_vertical_inside_only,
                                color3
                            )
                        )
                        drawableComposition.addDrawable(
                            getTintedDrawable(
                                it.context.resources,
                                R.drawable.readid_svg_passport_front_sideview_vertical_outside_only,
                                color1
                            )

                        )
                        drawableComposition.addDrawable(
                            getTintedDrawable(
                                it.context.resources,
                                R.drawable.readid_svg_passport_front_sideview_vertical_outside_ornaments,
                                color2
                            )
                        )

                        it.setInitialFrontImageDrawable(drawableComposition)

                        it.setInitialImageWidthPercentage(0.2f)
                        it.setInitialTranslationYPercentage(-0.18f)
                    }
                }
            }
        }.apply { addAnimatableObject(this) }

        // The phone's X offset and content scale follow the document layout: 0.02 and 1 for cards
        // and licences, 0.09 and 0.75 for an open passport, and 0.01 and 1 for a closed one. Its
        // image and 20% width are the same in all cases.
        AnimatableSimpleObject(context).also {
            it.init(uiResources)
            when (documentType) {
                InternalDocumentType.IDENTITY_CARD,
                InternalDocumentType.IDENTITY_CARD_TD1,
                InternalDocumentType.IDENTITY_CARD_TD2,
                InternalDocumentType.DRIVING_LICENCE,
                InternalDocumentType.EU_DRIVING_LICENCE -> {
                    it.setInitialTranslationXPercentage(0.02f)
                    it.setContentScaleFactor(1f)
                }
                else -> {
                    if (readInstruction.location == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) {
                        it.setInitialTranslationXPercentage(0.09f)
                        it.setContentScaleFactor(0.75f)
                    } else {
                        it.setInitialTranslationXPercentage(0.01f)
                        it.setContentScaleFactor(1f)
                    }
                }
            }

            it.setInitialFrontImageResource(R.drawable.readid_svg_phone_front_vertical_sideview)
            it.setInitialImageWidthPercentage(0.2f)
            addAnimatableObject(it)
        }
    }

    override fun addAnimators(parentAnimatorSet: AnimatorSet, viewData: NfcAnimationViewData) {
        // pp is the vertical target passed to moveVerticalTo: 0.46 for cards and licences, 0.28
        // for an inner-back-middle passport, and 0.38 for any other passport. A null documentType
        // throws NullPointerException here.
        val pp = when (viewData.documentType!!) {
            InternalDocumentType.IDENTITY_CARD,
            InternalDocumentType.IDENTITY_CARD_TD1,
            InternalDocumentType.IDENTITY_CARD_TD2,
            InternalDocumentType.DRIVING_LICENCE,
            InternalDocumentType.EU_DRIVING_LICENCE -> 0.46f
            else -> when (viewData.readInstruction.location) {
                DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE -> 0.28f
                else -> 0.38f
            }
        }
        // A sequential run of 4051 ms: a 50 ms pause, 2000 ms up to pp, 2000 ms back to 0, then a
        // 1 ms step. The bare ValueAnimator steps only take up time.
        parentAnimatorSet.playSequentially(
            ValueAnimator.ofInt(1).setDuration(50),
            document.moveVerticalTo(pp).setDuration(2000),
            document.moveVerticalTo(0f).setDuration(2000),
            ValueAnimator.ofInt(1).setDuration(1)  // Fade out wait
        )
    }
}
