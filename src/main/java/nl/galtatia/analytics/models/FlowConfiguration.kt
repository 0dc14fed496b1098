package nl.galtatia.analytics.models

import serialization.FieldName
import androidx.annotation.Keep

@Keep
data class FlowConfiguration(
    @FieldName("flags") val flags: List<Flags>,
    @FieldName("backgroundTimeout") val backgroundTimeout: Int,
    @FieldName("instructionsPlayCount") val instructionsPlayCount: Int,
    @FieldName("screenOrientation") val screenOrientation: ScreenOrientation,
    @FieldName("language") val language: String? = null,
    @FieldName("allowedDocumentTypes") val allowedDocumentTypes: List<AllowedDocumentTypes>? = null,
    @FieldName("allowedPageTypes")val allowedPageTypes: List<AllowedPageTypes>? = null,
    @FieldName("allowSkipReadingAfterAttempts") val allowSkipReadingAfterAttempts: Int? = null,
    @FieldName("vizCaptureTimeout") val vizCaptureTimeout: Int? = null,
    @FieldName("vizFallbackMode") val vizFallbackMode: VizFallbackMode? = null,
    @FieldName("manualInputMode") val manualInputMode: ManualInputMode? = null,
    @FieldName("presentationStyle") val presentationStyle: PresentationStyle? = null,
    @FieldName("readIDNavigationControllerUse") val readIDNavigationControllerUse: ReadIDNavigationControllerUse? = null,
) {

    /**
     * Each constant spells the same text three times: as its name, its FieldName and its value.
     * When adding a constant, keep all three equal, because nothing here derives one from another.
     */
    @Keep
    enum class AllowedDocumentTypes(val value: String) {
        @FieldName("PASSPORT") PASSPORT("PASSPORT"),
        @FieldName("IDENTITY_CARD_TD1") IDENTITY_CARD_TD1("IDENTITY_CARD_TD1"),
        @FieldName("IDENTITY_CARD_TD2") IDENTITY_CARD_TD2("IDENTITY_CARD_TD2"),
        @FieldName("IDENTITY_CARD") IDENTITY_CARD("IDENTITY_CARD"),
        @FieldName("CNIS") CNIS("CNIS"),
        @FieldName("EU_DRIVING_LICENCE") EU_DRIVING_LICENCE("EU_DRIVING_LICENCE"),
        @FieldName("DRIVING_LICENCE") DRIVING_LICENCE("DRIVING_LICENCE")
    };

    /**
     * Page types follow the same naming rule. The two visa page types have no matching entry in
     * AllowedDocumentTypes, so the two enums cannot be mapped one to one.
     */
    @Keep
    enum class AllowedPageTypes(val value: String) {
        @FieldName("PASSPORT_DATA_PAGE_FRONT") PASSPORT_DATA_PAGE_FRONT("PASSPORT_DATA_PAGE_FRONT"),
        @FieldName("PASSPORT_DATA_PAGE_BACK") PASSPORT_DATA_PAGE_BACK("PASSPORT_DATA_PAGE_BACK"),
        @FieldName("IDENTITY_CARD_TD1_FRONT") IDENTITY_CARD_TD1_FRONT("IDENTITY_CARD_TD1_FRONT"),
        @FieldName("IDENTITY_CARD_TD1_BACK") IDENTITY_CARD_TD1_BACK("IDENTITY_CARD_TD1_BACK"),
        @FieldName("IDENTITY_CARD_TD2_FRONT") IDENTITY_CARD_TD2_FRONT("IDENTITY_CARD_TD2_FRONT"),
        @FieldName("IDENTITY_CARD_TD2_BACK") IDENTITY_CARD_TD2_BACK("IDENTITY_CARD_TD2_BACK"),
        @FieldName("IDENTITY_CARD_FRONT") IDENTITY_CARD_FRONT("IDENTITY_CARD_FRONT"),
        @FieldName("IDENTITY_CARD_BACK") IDENTITY_CARD_BACK("IDENTITY_CARD_BACK"),
        @FieldName("CNIS_FRONT") CNIS_FRONT("CNIS_FRONT"),
        @FieldName("CNIS_BACK") CNIS_BACK("CNIS_BACK"),
        @FieldName("EU_DRIVING_LICENCE_FRONT") EU_DRIVING_LICENCE_FRONT("EU_DRIVING_LICENCE_FRONT"),
        @FieldName("DRIVING_LICENCE_FRONT") DRIVING_LICENCE_FRONT("DRIVING_LICENCE_FRONT"),
        @FieldName("DRIVING_LICENCE_BACK") DRIVING_LICENCE_BACK("DRIVING_LICENCE_BACK"),
        @FieldName("MACHINE_READABLE_VISA_TYPE_A") MACHINE_READABLE_VISA_TYPE_A("MACHINE_READABLE_VISA_TYPE_A"),
        @FieldName("MACHINE_READABLE_VISA_TYPE_B") MACHINE_READABLE_VISA_TYPE_B("MACHINE_READABLE_VISA_TYPE_B")
    };

    /**
     * The same three-way rule applies to flags. Flags arrive as a List, not a Set, so a flag may
     * appear twice and order is kept as given. Nothing in this class removes duplicates.
     */
    @Keep
    enum class Flags(val value: String) {
        @FieldName("READID_SESSION_PROVIDED") READID_SESSION_PROVIDED("READID_SESSION_PROVIDED"),
        @FieldName("PREVENT_SESSION_COMMIT") PREVENT_SESSION_COMMIT("PREVENT_SESSION_COMMIT"),
        @FieldName("OPAQUE_ID_SET") OPAQUE_ID_SET("OPAQUE_ID_SET"),
        @FieldName("TLS_PINNING_ENABLED") TLS_PINNING_ENABLED("TLS_PINNING_ENABLED"),
        @FieldName("CUSTOM_TLS_PINS_SET") CUSTOM_TLS_PINS_SET("CUSTOM_TLS_PINS_SET"),
        @FieldName("APP_LEVEL_ENCRYPTION_PINS_SET") APP_LEVEL_ENCRYPTION_PINS_SET("APP_LEVEL_ENCRYPTION_PINS_SET"),
        @FieldName("SHOULD_ONLY_SHOW_INSTRUCTIONS_ON_FIRST_USE") SHOULD_ONLY_SHOW_INSTRUCTIONS_ON_FIRST_USE("SHOULD_ONLY_SHOW_INSTRUCTIONS_ON_FIRST_USE"),
        @FieldName("SHOULD_ALLOW_SCREENSHOTS") SHOULD_ALLOW_SCREENSHOTS("SHOULD_ALLOW_SCREENSHOTS"),
        @FieldName("READID_TRACKER_SET") READID_TRACKER_SET("READID_TRACKER_SET"),
        @FieldName("SHOULD_SHOW_INSTRUCTION_CAROUSEL") SHOULD_SHOW_INSTRUCTION_CAROUSEL("SHOULD_SHOW_INSTRUCTION_CAROUSEL"),
        @FieldName("SHOULD_SHOW_DOCUMENT_SELECTION") SHOULD_SHOW_DOCUMENT_SELECTION("SHOULD_SHOW_DOCUMENT_SELECTION"),
        @FieldName("SHOULD_SHOW_VIZ_CONFIRMATION") SHOULD_SHOW_VIZ_CONFIRMATION("SHOULD_SHOW_VIZ_CONFIRMATION"),
        @FieldName("SHOULD_SHOW_VIZ_RESULT") SHOULD_SHOW_VIZ_RESULT("SHOULD_SHOW_VIZ_RESULT"),
        @FieldName("SHOULD_SHOW_NFC_RESULT") SHOULD_SHOW_NFC_RESULT("SHOULD_SHOW_NFC_RESULT"),
        @FieldName("IS_TOUCH_TO_FOCUS_ENABLED") IS_TOUCH_TO_FOCUS_ENABLED("IS_TOUCH_TO_FOCUS_ENABLED"),
        @FieldName("SHOULD_SHOW_TORCH_BUTTON") SHOULD_SHOW_TORCH_BUTTON("SHOULD_SHOW_TORCH_BUTTON"),
        @FieldName("DOCUMENT_INFO_PROVIDED") DOCUMENT_INFO_PROVIDED("DOCUMENT_INFO_PROVIDED"),
        @FieldName("PREVENT_CHIP_SUPPORT_DIALOG") PREVENT_CHIP_SUPPORT_DIALOG("PREVENT_CHIP_SUPPORT_DIALOG"),
        @FieldName("SHOULD_COMMIT_SESSION_WITHOUT_NFC") SHOULD_COMMIT_SESSION_WITHOUT_NFC("SHOULD_COMMIT_SESSION_WITHOUT_NFC"),
        @FieldName("FAST_CAPTURE_MODE") FAST_CAPTURE_MODE("FAST_CAPTURE_MODE"),
        @FieldName("SHOW_STATUS_BAR_IN_LANDSCAPE_MODE") SHOW_STATUS_BAR_IN_LANDSCAPE_MODE("SHOW_STATUS_BAR_IN_LANDSCAPE_MODE")
    }
}
