package com.pelmelin.core.events

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.pelmelin.core.configuration.InternalDocumentType
import com.pelmelin.core.configuration.PageType

/**
 * Event sent when a screen was presented.
 */
@Keep
class ScreenPresented @JvmOverloads constructor(@NonNull screen : String,
                      @Nullable documentType: InternalDocumentType? = null,
                      @Nullable pageType: PageType? = null
) : ReadIDEvent("screen_presented") {

    /**
     * The enums are stored as shared strings, so, for example, IDENTITY_CARD_TD1 and CNIS both
     * read back as identity_card. A null argument leaves its key out, and the getter returns null.
     */
    init {
        addAttribute(KEY_SCREEN, screen)
        if (documentType != null) {
            addAttribute(KEY_DOCUMENT_TYPE, internalDocumentTypeToString(documentType))
        }
        if (pageType != null) {
            addAttribute(KEY_PAGE_TYPE, pageTypeToString(pageType))
        }
    }

    /**
     * Screen that was presented
     */
    @get:NonNull
    val screen : String
        get() = getAttribute(ReadIDEvent.KEY_SCREEN)!!
    /**
     * Selected document type. Possible values: passport, identity_card, driving_licence, eu_driving_licence, machine_readable_visa_type_a, machine_readable_visa_type_b
     */
    @get:Nullable
    val documentType: String?
        get() = getAttribute(ReadIDEvent.KEY_DOCUMENT_TYPE)

    /**
     * Selected page type. Possible values: passport_data_page_front, passport_data_page_back, identity_card_front, identity_card_back,
     * driving_licence_front, driving_licence_back, eu_driving_licence_front, machine_readable_visa_type_a, machine_readable_visa_type_b.
     */
    @get:Nullable
    val pageType: String?
        get() = getAttribute(ReadIDEvent.KEY_PAGE_TYPE)
}
