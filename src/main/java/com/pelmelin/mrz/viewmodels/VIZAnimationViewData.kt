/*
 * Carries the inputs of the scan instruction animation and maps the page type to the instruction
 * text and to a pair of phone screen images. InstructionViewVIZ reads pageType and
 * internalDocumentType to build and move its shapes, textId for the top tip and phoneImages for
 * the two screen swaps.
 */
package com.pelmelin.mrz.viewmodels

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.pelmelin.core.configuration.InternalDocumentType
import com.pelmelin.core.configuration.PageType
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.viewmodels.AnimationViewData
import social.julia.notbot.app.R

@Keep
data class VIZAnimationViewData(
        override val uiResources: UIResources,
        override val playCount: Int,
        val pageType: PageType,
        val internalDocumentType: InternalDocumentType) :
        AnimationViewData {

    /**
     * The when has no else branch, so it must name every PageType value, and adding a value stops
     * this from compiling until a text is chosen for it.
     */
    internal val textId
        @StringRes @JvmName("getTextId\$ui_mrz")
        get() = when (pageType) {
            PageType.IDENTITY_CARD_TD1_FRONT, PageType.IDENTITY_CARD_TD2_FRONT, PageType.IDENTITY_CARD_FRONT, PageType.CNIS_FRONT -> R.string.readid_mrz_identity_card_front_explanation

            PageType.IDENTITY_CARD_TD1_BACK, PageType.IDENTITY_CARD_TD2_BACK, PageType.IDENTITY_CARD_BACK, PageType.CNIS_BACK -> R.string.readid_mrz_identity_card_back_explanation

            PageType.DRIVING_LICENCE_FRONT, PageType.EU_DRIVING_LICENCE_FRONT -> R.string.readid_mrz_driving_licence_front_explanation

            PageType.DRIVING_LICENCE_BACK -> R.string.readid_mrz_driving_licence_back_explanation

            PageType.PASSPORT_DATA_PAGE_BACK -> R.string.readid_mrz_passport_data_page_back_explanation

            PageType.PASSPORT_DATA_PAGE_FRONT -> R.string.readid_mrz_passport_data_page_front_explanation

            PageType.MACHINE_READABLE_VISA_TYPE_A, PageType.MACHINE_READABLE_VISA_TYPE_B -> R.string.readid_mrz_visa_explanation
        }

    /**
     * First is the gray image shown before the phone moves, second the green image shown in the
     * final step. For example, CNIS_BACK shares the identity card no_mrz pair with TD1_FRONT and
     * TD2_BACK, while the passport data page front and both visa types fall to the else pair.
     */
    internal val phoneImages: Pair<Int, Int>
        @DrawableRes
        get() = when (pageType) {
            PageType.DRIVING_LICENCE_FRONT, PageType.EU_DRIVING_LICENCE_FRONT -> Pair(R.drawable.readid_svg_phone_mrz_gray_driving_licence, R.drawable.readid_svg_phone_mrz_green_driving_licence)

            PageType.DRIVING_LICENCE_BACK -> Pair(R.drawable.readid_svg_phone_no_mrz_gray_driving_licence, R.drawable.readid_svg_phone_no_mrz_green_driving_licence)

            PageType.IDENTITY_CARD_TD1_FRONT, PageType.IDENTITY_CARD_TD2_BACK, PageType.CNIS_BACK -> Pair(R.drawable.readid_svg_phone_no_mrz_gray_identity_card, R.drawable.readid_svg_phone_no_mrz_green_identity_card)

            PageType.IDENTITY_CARD_TD1_BACK -> Pair(R.drawable.readid_svg_phone_mrz_gray_identity_card, R.drawable.readid_svg_phone_mrz_green_identity_card)

            PageType.IDENTITY_CARD_TD2_FRONT, PageType.CNIS_FRONT -> Pair(R.drawable.readid_svg_phone_mrz_gray_identity_card_2_lines, R.drawable.readid_svg_phone_mrz_green_identity_card_2_lines)

            PageType.PASSPORT_DATA_PAGE_BACK -> Pair(R.drawable.readid_svg_phone_no_mrz_gray_passport, R.drawable.readid_svg_phone_no_mrz_green_passport)

            else -> Pair(R.drawable.readid_svg_phone_mrz_gray_passport, R.drawable.readid_svg_phone_mrz_green_passport)
        }
}
