/*
 * Describes one flow's settings as data that Gson maps to and from JSON. Each property and enum
 * constant carries a SerializedName that fixes its JSON key or string. @Keep keeps these classes
 * and names from being removed or renamed by code shrinking, which reflection-based mapping relies
 * on. Four properties are required by their Kotlin types, and the other nine are nullable with
 * null defaults. The nested enums list the values that the flags, document-type and page-type
 * lists may hold.
 */
package nl.galtatia.analytics.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * As a data class, its equality, hashing, toString and copy cover all thirteen constructor
 * properties. The lists compare element by element, so two configurations holding the same flags
 * in a different order are not equal. The null defaults let Kotlin callers leave out the nine
 * optional settings, and they take effect only when this constructor is called.
 */
@Keep
data class FlowConfiguration(
    @SerializedName("flags") val flags: List<Flags>,
    @SerializedName("backgroundTimeout") val backgroundTimeout: Int,
    @SerializedName("instructionsPlayCount") val instructionsPlayCount: Int,
    @SerializedName("screenOrientation") val screenOrientation: ScreenOrientation,
    @SerializedName("language") val language: String? = null,
    @SerializedName("allowedDocumentTypes") val allowedDocumentTypes: List<AllowedDocumentTypes>? = null,
    @SerializedName("allowedPageTypes")val allowedPageTypes: List<AllowedPageTypes>? = null,
    @SerializedName("allowSkipReadingAfterAttempts") val allowSkipReadingAfterAttempts: Int? = null,
    @SerializedName("vizCaptureTimeout") val vizCaptureTimeout: Int? = null,
    @SerializedName("vizFallbackMode") val vizFallbackMode: VizFallbackMode? = null,
    @SerializedName("manualInputMode") val manualInputMode: ManualInputMode? = null,
    @SerializedName("presentationStyle") val presentationStyle: PresentationStyle? = null,
    @SerializedName("readIDNavigationControllerUse") val readIDNavigationControllerUse: ReadIDNavigationControllerUse? = null,
) {

    /**
     * Each constant spells the same text three times: as its name, its SerializedName and its value.
     * When adding a constant, keep all three equal, because nothing here derives one from another.
     */
    @Keep
    enum class AllowedDocumentTypes(val value: String) {
        /**
         * Gson reads and writes the SerializedName string, so changing that string changes the
         * accepted JSON even if the constant name and value stay the same. With Gson's default
         * enum handling, a JSON string that matches no SerializedName is read as null.
         */
        @SerializedName("PASSPORT") PASSPORT("PASSPORT"),
        @SerializedName("IDENTITY_CARD_TD1") IDENTITY_CARD_TD1("IDENTITY_CARD_TD1"),
        @SerializedName("IDENTITY_CARD_TD2") IDENTITY_CARD_TD2("IDENTITY_CARD_TD2"),
        @SerializedName("IDENTITY_CARD") IDENTITY_CARD("IDENTITY_CARD"),
        @SerializedName("CNIS") CNIS("CNIS"),
        @SerializedName("EU_DRIVING_LICENCE") EU_DRIVING_LICENCE("EU_DRIVING_LICENCE"),
        @SerializedName("DRIVING_LICENCE") DRIVING_LICENCE("DRIVING_LICENCE")
    };

    /**
     * Most document kinds here have both a FRONT and a BACK constant. EU_DRIVING_LICENCE has only
     * FRONT, and the two machine-readable visa types carry no side suffix and have no counterpart
     * in AllowedDocumentTypes.
     */
    @Keep
    enum class AllowedPageTypes(val value: String) {
        @SerializedName("PASSPORT_DATA_PAGE_FRONT") PASSPORT_DATA_PAGE_FRONT("PASSPORT_DATA_PAGE_FRONT"),
        @SerializedName("PASSPORT_DATA_PAGE_BACK") PASSPORT_DATA_PAGE_BACK("PASSPORT_DATA_PAGE_BACK"),
        @SerializedName("IDENTITY_CARD_TD1_FRONT") IDENTITY_CARD_TD1_FRONT("IDENTITY_CARD_TD1_FRONT"),
        @SerializedName("IDENTITY_CARD_TD1_BACK") IDENTITY_CARD_TD1_BACK("IDENTITY_CARD_TD1_BACK"),
        @SerializedName("IDENTITY_CARD_TD2_FRONT") IDENTITY_CARD_TD2_FRONT("IDENTITY_CARD_TD2_FRONT"),
        @SerializedName("IDENTITY_CARD_TD2_BACK") IDENTITY_CARD_TD2_BACK("IDENTITY_CARD_TD2_BACK"),
        @SerializedName("IDENTITY_CARD_FRONT") IDENTITY_CARD_FRONT("IDENTITY_CARD_FRONT"),
        @SerializedName("IDENTITY_CARD_BACK") IDENTITY_CARD_BACK("IDENTITY_CARD_BACK"),
        @SerializedName("CNIS_FRONT") CNIS_FRONT("CNIS_FRONT"),
        @SerializedName("CNIS_BACK") CNIS_BACK("CNIS_BACK"),
        @SerializedName("EU_DRIVING_LICENCE_FRONT") EU_DRIVING_LICENCE_FRONT("EU_DRIVING_LICENCE_FRONT"),
        @SerializedName("DRIVING_LICENCE_FRONT") DRIVING_LICENCE_FRONT("DRIVING_LICENCE_FRONT"),
        @SerializedName("DRIVING_LICENCE_BACK") DRIVING_LICENCE_BACK("DRIVING_LICENCE_BACK"),
        @SerializedName("MACHINE_READABLE_VISA_TYPE_A") MACHINE_READABLE_VISA_TYPE_A("MACHINE_READABLE_VISA_TYPE_A"),
        @SerializedName("MACHINE_READABLE_VISA_TYPE_B") MACHINE_READABLE_VISA_TYPE_B("MACHINE_READABLE_VISA_TYPE_B")
    };

    /**
     * The flags property is a List, so nothing here prevents the same flag from appearing twice or
     * fixes their order. A membership test with contains gives the same answer for one copy as for
     * two, but list equality does not.
     */
    @Keep
    enum class Flags(val value: String) {
        @SerializedName("READID_SESSION_PROVIDED") READID_SESSION_PROVIDED("READID_SESSION_PROVIDED"),
        @SerializedName("PREVENT_SESSION_COMMIT") PREVENT_SESSION_COMMIT("PREVENT_SESSION_COMMIT"),
        @SerializedName("OPAQUE_ID_SET") OPAQUE_ID_SET("OPAQUE_ID_SET"),
        @SerializedName("TLS_PINNING_ENABLED") TLS_PINNING_ENABLED("TLS_PINNING_ENABLED"),
        @SerializedName("CUSTOM_TLS_PINS_SET") CUSTOM_TLS_PINS_SET("CUSTOM_TLS_PINS_SET"),
        @SerializedName("APP_LEVEL_ENCRYPTION_PINS_SET") APP_LEVEL_ENCRYPTION_PINS_SET("APP_LEVEL_ENCRYPTION_PINS_SET"),
        @SerializedName("SHOULD_ONLY_SHOW_INSTRUCTIONS_ON_FIRST_USE") SHOULD_ONLY_SHOW_INSTRUCTIONS_ON_FIRST_USE("SHOULD_ONLY_SHOW_INSTRUCTIONS_ON_FIRST_USE"),
        @SerializedName("SHOULD_ALLOW_SCREENSHOTS") SHOULD_ALLOW_SCREENSHOTS("SHOULD_ALLOW_SCREENSHOTS"),
        @SerializedName("READID_TRACKER_SET") READID_TRACKER_SET("READID_TRACKER_SET"),
        @SerializedName("SHOULD_SHOW_INSTRUCTION_CAROUSEL") SHOULD_SHOW_INSTRUCTION_CAROUSEL("SHOULD_SHOW_INSTRUCTION_CAROUSEL"),
        @SerializedName("SHOULD_SHOW_DOCUMENT_SELECTION") SHOULD_SHOW_DOCUMENT_SELECTION("SHOULD_SHOW_DOCUMENT_SELECTION"),
        @SerializedName("SHOULD_SHOW_VIZ_CONFIRMATION") SHOULD_SHOW_VIZ_CONFIRMATION("SHOULD_SHOW_VIZ_CONFIRMATION"),
        @SerializedName("SHOULD_SHOW_VIZ_RESULT") SHOULD_SHOW_VIZ_RESULT("SHOULD_SHOW_VIZ_RESULT"),
        @SerializedName("SHOULD_SHOW_NFC_RESULT") SHOULD_SHOW_NFC_RESULT("SHOULD_SHOW_NFC_RESULT"),
        @SerializedName("IS_TOUCH_TO_FOCUS_ENABLED") IS_TOUCH_TO_FOCUS_ENABLED("IS_TOUCH_TO_FOCUS_ENABLED"),
        @SerializedName("SHOULD_SHOW_TORCH_BUTTON") SHOULD_SHOW_TORCH_BUTTON("SHOULD_SHOW_TORCH_BUTTON"),
        @SerializedName("DOCUMENT_INFO_PROVIDED") DOCUMENT_INFO_PROVIDED("DOCUMENT_INFO_PROVIDED"),
        @SerializedName("PREVENT_CHIP_SUPPORT_DIALOG") PREVENT_CHIP_SUPPORT_DIALOG("PREVENT_CHIP_SUPPORT_DIALOG"),
        @SerializedName("SHOULD_COMMIT_SESSION_WITHOUT_NFC") SHOULD_COMMIT_SESSION_WITHOUT_NFC("SHOULD_COMMIT_SESSION_WITHOUT_NFC"),
        @SerializedName("FAST_CAPTURE_MODE") FAST_CAPTURE_MODE("FAST_CAPTURE_MODE"),
        @SerializedName("SHOW_STATUS_BAR_IN_LANDSCAPE_MODE") SHOW_STATUS_BAR_IN_LANDSCAPE_MODE("SHOW_STATUS_BAR_IN_LANDSCAPE_MODE")
    }
}
