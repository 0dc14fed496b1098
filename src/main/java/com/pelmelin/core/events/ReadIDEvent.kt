/*
 * Base class for events that carry their data as string attributes in an Android Bundle.
 * Construction stores the event name and the creation time; subclasses then add their own keys in
 * their init blocks through addAttribute and read them back through getAttribute. The companion
 * holds the shared keys and the fixed string values written under them. The two mapping methods
 * collapse the internal document and page enums into those coarser public strings before they are
 * stored.
 */
package com.pelmelin.core.events

import android.os.Bundle
import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.pelmelin.core.configuration.InternalDocumentType
import com.pelmelin.core.configuration.PageType

@Keep
abstract class ReadIDEvent(@NonNull name: String) {

    /**
     * Filled during base-class construction, so the name and timestamp are already present when a
     * subclass init block runs. The Bundle object itself is exposed, so later puts by anyone show
     * up in every getter.
     */
    val attributes = Bundle().apply {
        putString(KEY_NAME, name)
        // Wall-clock time taken when the object is created, not when the event is sent.
        putLong(KEY_TIMESTAMP, System.currentTimeMillis())
    }

    companion object {
        /**
         * These two keys are private, while the others are public so that subclasses and callers
         * can use them; a call like addAttribute("name", x) still replaces the stored name.
         */
        private const val KEY_NAME = "name"
        private const val KEY_TIMESTAMP = "timestamp"

        const val KEY_DOCUMENT_TYPE = "document_type"
        const val VALUE_DOCUMENT_TYPE_PASSPORT = "passport"
        const val VALUE_DOCUMENT_TYPE_IDENTITY_CARD = "identity_card"
        const val VALUE_DOCUMENT_TYPE_DRIVING_LICENCE = "driving_licence"
        const val VALUE_DOCUMENT_TYPE_EU_DRIVING_LICENCE = "eu_driving_licence"
        const val VALUE_DOCUMENT_TYPE_MACHINE_READABLE_VISA_TYPE_A = "machine_readable_visa_type_a"
        const val VALUE_DOCUMENT_TYPE_MACHINE_READABLE_VISA_TYPE_B = "machine_readable_visa_type_b"

        const val KEY_PAGE_TYPE = "page_type"
        const val VALUE_PAGE_TYPE_PASSPORT_DATA_PAGE_FRONT = "passport_data_page_front"
        const val VALUE_PAGE_TYPE_PASSPORT_DATA_PAGE_BACK = "passport_data_page_back"
        const val VALUE_PAGE_TYPE_IDENTITY_CARD_FRONT = "identity_card_front"
        const val VALUE_PAGE_TYPE_IDENTITY_CARD_BACK = "identity_card_back"
        const val VALUE_PAGE_TYPE_DRIVING_LICENCE_FRONT = "driving_licence_front"
        const val VALUE_PAGE_TYPE_DRIVING_LICENCE_BACK = "driving_licence_back"
        const val VALUE_PAGE_TYPE_EU_DRIVING_LICENCE_FRONT = "eu_driving_licence_front"
        /**
         * Same strings as the matching document type values, so only the key (page_type versus
         * document_type) tells them apart.
         */
        const val VALUE_PAGE_TYPE_MACHINE_READABLE_VISA_TYPE_A = "machine_readable_visa_type_a"
        const val VALUE_PAGE_TYPE_MACHINE_READABLE_VISA_TYPE_B = "machine_readable_visa_type_b"

        const val KEY_RESULT = "result"
        const val VALUE_RESULT_PAUSED = "paused"
        const val VALUE_RESULT_SUCCEEDED = "succeeded"
        const val VALUE_RESULT_CANCELLED = "cancelled"
        const val VALUE_RESULT_FAILED = "failed"

        const val KEY_REASON = "reason"
        const val VALUE_NFC_REASON_WRONG_DOCUMENT_TYPE = "wrong_document_type"
        const val VALUE_NFC_REASON_NFC_ERROR = "nfc_error"
        const val VALUE_NFC_REASON_NFC_ACCESS_CONTROL_ERROR = "nfc_access_control_error"

        const val KEY_METHOD = "method"
        const val VALUE_ANIMATION_METHOD_AUTO = "auto"
        const val VALUE_ANIMATION_METHOD_BUTTON = "button"

        const val VALUE_VERIFICATION_METHOD_LOCAL = "local"
        const val VALUE_VERIFICATION_METHOD_REMOTE = "remote"

        const val VALUE_VIZ_SECOND_CAPTURE_REASON_BOTH_SIDES_FLOW = "both_sides_flow"
        const val VALUE_VIZ_SECOND_CAPTURE_REASON_MISSING_MRZ = "missing_mrz"
        /**
         * Same string as VALUE_NFC_REASON_NFC_ACCESS_CONTROL_ERROR, so a consumer sees identical
         * text for both reasons.
         */
        const val VALUE_VIZ_SECOND_CAPTURE_REASON_NFC_ACCESS_CONTROL_ERROR = "nfc_access_control_error"
        const val VALUE_VIZ_SECOND_CAPTURE_REASON_NO_NFC_CHIP = "no_nfc_chip"
        const val VALUE_VIZ_SECOND_CAPTURE_REASON_NO_NFC_SUPPORT = "no_nfc_support"
        const val VALUE_VIZ_SECOND_CAPTURE_REASON_PERSONAL_NUMBER_REQUIRED = "personal_number_required"
        const val VALUE_VIZ_SECOND_CAPTURE_REASON_SKIP_READING = "skip_reading"
        const val VALUE_VIZ_SECOND_CAPTURE_REASON_UNSUPPORTED_DOCUMENT = "unsupported_document"

        const val KEY_SCREEN = "screen"
        const val VALUE_SCREEN_DOCUMENT_SELECTION = "document_selection"
        const val VALUE_SCREEN_VIZ_SCAN = "viz_scan"
        const val VALUE_SCREEN_VIZ_ANIMATION = "viz_animation"
        const val VALUE_SCREEN_VIZ_PERFORMANCE_RESULT = "viz_performance_result"
        const val VALUE_SCREEN_VIZ_MANUAL_INPUT = "viz_manual_input"
        const val VALUE_SCREEN_VIZ_CONFIRMATION = "viz_confirmation"
        const val VALUE_SCREEN_VIZ_MRZ_IMAGE = "mrz_image"
        const val VALUE_SCREEN_VIZ_VIZ_IMAGE = "viz_image"
        const val VALUE_SCREEN_VIZ_FACE_IMAGE = "viz_face_image"
        const val VALUE_SCREEN_VIZ_QR_CODE_IMAGE = "viz_qr_code_image"
        const val VALUE_SCREEN_VIZ_DATA_RESULT = "viz_data_result"
        const val VALUE_SCREEN_VIZ_PHOTOS_RESULT = "viz_photos_result"
        const val VALUE_SCREEN_NFC_START = "nfc_start"
        const val VALUE_SCREEN_NFC_HELP = "nfc_help"
        const val VALUE_SCREEN_NFC_READ = "nfc_read"
        const val VALUE_SCREEN_NFC_ANIMATION = "nfc_animation"
        const val VALUE_SCREEN_NFC_FACE_IMAGE = "nfc_face_image"
        const val VALUE_SCREEN_NFC_SIGNATURE_IMAGE = "nfc_signature_image"
        const val VALUE_SCREEN_NFC_SECURITY_RESULT = "nfc_security_result"
        const val VALUE_SCREEN_NFC_DATA_RESULT = "nfc_data_result"
    }

    /**
     * Uses putString, so a second call with the same key overwrites the first value; the last
     * write wins.
     */
    fun addAttribute(@NonNull key: String, @NonNull value: String) {
        attributes.putString(key, value)
    }

    /**
     * Event name
     */
    @NonNull
    fun getName() : String {
        // The name is put at construction with a non-null value, so the non-null assertion holds
        // unless something later overwrites that key.
        return getAttribute(KEY_NAME)!!
    }

    /**
     * Time in milliseconds
     */
    fun getTimestamp() : Long {
        // Bundle.getLong returns 0 for a missing key, but the key is always written at
        // construction.
        return attributes.getLong(KEY_TIMESTAMP)
    }

    @Nullable
    fun getAttribute(@NonNull key: String) : String? {
        // Returns null for keys that were never added, for example the method when a subclass got
        // a null method. It also returns null for a key holding a non-string, such as the
        // timestamp, because Bundle.getString returns null on a type mismatch.
        return attributes.getString(key)
    }

    /**
     * The when is used as an expression over an enum with no else branch, so adding an
     * InternalDocumentType constant breaks compilation until it is mapped here.
     */
    fun internalDocumentTypeToString(@NonNull documentType: InternalDocumentType) : String {
        return when (documentType) {
            InternalDocumentType.PASSPORT -> {
                VALUE_DOCUMENT_TYPE_PASSPORT
            }
            // Four internal variants collapse into one value, so the stored string cannot
            // distinguish them; TD2 and CNIS both yield "identity_card".
            InternalDocumentType.IDENTITY_CARD,
            InternalDocumentType.IDENTITY_CARD_TD1,
            InternalDocumentType.IDENTITY_CARD_TD2,
            InternalDocumentType.CNIS -> {
                VALUE_DOCUMENT_TYPE_IDENTITY_CARD
            }
            InternalDocumentType.DRIVING_LICENCE -> {
                VALUE_DOCUMENT_TYPE_DRIVING_LICENCE
            }
            InternalDocumentType.EU_DRIVING_LICENCE -> {
                VALUE_DOCUMENT_TYPE_EU_DRIVING_LICENCE
            }
            InternalDocumentType.MACHINE_READABLE_VISA_TYPE_A -> {
                VALUE_DOCUMENT_TYPE_MACHINE_READABLE_VISA_TYPE_A
            }
            InternalDocumentType.MACHINE_READABLE_VISA_TYPE_B -> {
                VALUE_DOCUMENT_TYPE_MACHINE_READABLE_VISA_TYPE_B
            }
        }
    }

    /**
     * This is exhaustive in the same way as the document mapping, so every PageType needs a branch
     * here.
     */
    fun pageTypeToString(@NonNull pageType: PageType) : String {
        return when (pageType) {
            PageType.PASSPORT_DATA_PAGE_FRONT -> {
                VALUE_PAGE_TYPE_PASSPORT_DATA_PAGE_FRONT
            }
            PageType.PASSPORT_DATA_PAGE_BACK -> {
                VALUE_PAGE_TYPE_PASSPORT_DATA_PAGE_BACK
            }
            // All identity card variants lose their format. For example, IDENTITY_CARD_TD1_FRONT
            // and CNIS_FRONT both become "identity_card_front", and CNIS_BACK becomes
            // "identity_card_back".
            PageType.IDENTITY_CARD_TD1_FRONT,
            PageType.IDENTITY_CARD_TD2_FRONT,
            PageType.IDENTITY_CARD_FRONT,
            PageType.CNIS_FRONT -> {
                VALUE_PAGE_TYPE_IDENTITY_CARD_FRONT
            }
            PageType.IDENTITY_CARD_TD1_BACK,
            PageType.IDENTITY_CARD_TD2_BACK,
            PageType.IDENTITY_CARD_BACK,
            PageType.CNIS_BACK -> {
                VALUE_PAGE_TYPE_IDENTITY_CARD_BACK
            }
            PageType.DRIVING_LICENCE_FRONT -> {
                VALUE_PAGE_TYPE_DRIVING_LICENCE_FRONT
            }
            PageType.DRIVING_LICENCE_BACK -> {
                VALUE_PAGE_TYPE_DRIVING_LICENCE_BACK
            }
            PageType.EU_DRIVING_LICENCE_FRONT -> {
                VALUE_PAGE_TYPE_EU_DRIVING_LICENCE_FRONT
            }
            PageType.MACHINE_READABLE_VISA_TYPE_A -> {
                VALUE_PAGE_TYPE_MACHINE_READABLE_VISA_TYPE_A
            }
            PageType.MACHINE_READABLE_VISA_TYPE_B -> {
                VALUE_PAGE_TYPE_MACHINE_READABLE_VISA_TYPE_B
            }
        }
    }
}
