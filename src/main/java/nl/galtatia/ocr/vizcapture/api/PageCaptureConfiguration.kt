/*
 * Describes how one document page is captured: which features it carries (face image, MRZ, QR
 * code), its physical metrics, its side, an optional MRZ validator and a QR code validation level.
 * hasPageCaptureOption answers feature checks. The companion supplies presets for generic and ICAO
 * identity cards, passport data pages, visas, the French identity card and driving licences,
 * reachable from Java as static fields. Front and back presets of one document share the same
 * PageMetrics and differ in PageType, options and validator. Every preset passes NO_VALIDATION for
 * QR codes, including those flagged HAS_QR_CODE.
 */
package nl.galtatia.ocr.vizcapture.api

import androidx.annotation.Keep

import nl.galtatia.ocr.vizcapture.api.PageCaptureOption.HAS_FACE_IMAGE
import nl.galtatia.ocr.vizcapture.api.PageCaptureOption.HAS_MRZ
import nl.galtatia.ocr.vizcapture.api.PageCaptureOption.HAS_QR_CODE
import nl.galtatia.ocr.vizcapture.api.QRCodeValidation.NO_VALIDATION

/**
 * Use this class to configure a page capture.
 */
@Keep
class PageCaptureConfiguration(
        val description: String,
        val pageCaptureOptions: Array<PageCaptureOption>,
        val pageMetrics: PageMetrics,
        val pageType: PageType,
        val mrzValidator: MRZValidator?,
        @get:JvmName("getQRCodeValidation")
        val qrCodeValidation: QRCodeValidation
        ) {

    /**
     * Walks pageCaptureOptions in order and stops at the first entry equal to option. Since enum
     * values compare by identity, the order in which a preset lists its options makes no
     * difference; for example, HAS_FACE_IMAGE before HAS_MRZ behaves the same as the reverse.
     */
    fun hasPageCaptureOption(option: PageCaptureOption): Boolean {
        for (o in pageCaptureOptions) {
            if (o == option) {
                return true
            }
        }
        // Reached when no entry matches. This includes the presets built with an empty array, such
        // as IDENTITY_CARD_BACK, IDENTITY_CARD_TD2_BACK, CNIS_BACK and DRIVING_LICENCE_BACK, which
        // report false for every option.
        return false
    }

    /**
     * Every preset flagged HAS_MRZ sets a validator: ICAO for the TD1 back, TD2 front, passport
     * front and both visas; CNIS for the French card front; EDL for the EU licence front.
     * DRIVING_LICENCE_FRONT is the one preset that sets EDL without HAS_MRZ. It differs from
     * EU_DRIVING_LICENCE_FRONT only in that flag and its description. Both visa presets use
     * PageType.CUSTOM instead of FRONT. Any preset without a validator passes null, so consumers
     * of mrzValidator must handle null.
     */
    @Keep
    companion object {
        /**
         * Generic identity card, front side, without MRZ and with face image.
         */
        @JvmField
        val IDENTITY_CARD_FRONT = PageCaptureConfiguration(
                "Front of generic identity card",
                arrayOf(HAS_FACE_IMAGE),
                PageMetrics.IDENTITY_CARD,
                PageType.FRONT,
                null,
                NO_VALIDATION
        )

        /**
         * Generic identity card, back side, without MRZ nor face image.
         */
        @JvmField
        val IDENTITY_CARD_BACK = PageCaptureConfiguration(
                "Back of generic identity card",
                arrayOf(),
                PageMetrics.IDENTITY_CARD,
                PageType.BACK,
                null,
                NO_VALIDATION
        )

        /**
         * Identity card format TD1, front side, with face image.
         */
        @JvmField
        val IDENTITY_CARD_TD1_FRONT = PageCaptureConfiguration(
                "Front of ICAO TD1 identity card",
                arrayOf(HAS_FACE_IMAGE),
                PageMetrics.ICAO_TD1,
                PageType.FRONT,
                null,
                NO_VALIDATION
        )

        /**
         * Identity card format TD1, back side, with MRZ and QR code.
         */
        @JvmField
        val IDENTITY_CARD_TD1_BACK = PageCaptureConfiguration(
                "Back of ICAO TD1 identity card",
                arrayOf(HAS_MRZ, HAS_QR_CODE),
                PageMetrics.ICAO_TD1,
                PageType.BACK,
                MRZValidator.ICAO,
                NO_VALIDATION
        )

        /**
         * Identity card format TD2, front side, with MRZ and face image.
         */
        @JvmField
        val IDENTITY_CARD_TD2_FRONT = PageCaptureConfiguration(
                "Front of ICAO TD2 identity card",
                arrayOf(HAS_MRZ, HAS_FACE_IMAGE),
                PageMetrics.ICAO_TD2,
                PageType.FRONT,
                MRZValidator.ICAO,
                NO_VALIDATION
        )

        /**
         * Identity card format TD2, back side.
         */
        @JvmField
        val IDENTITY_CARD_TD2_BACK = PageCaptureConfiguration(
                "Back of ICAO TD2 identity card",
                arrayOf(),
                PageMetrics.ICAO_TD2,
                PageType.BACK,
                null,
                NO_VALIDATION
        )

        /**
         * Passport data page.
         */
        @JvmField
        val PASSPORT_DATA_PAGE_FRONT = PageCaptureConfiguration(
                "Front of passport data page",
                arrayOf(HAS_FACE_IMAGE, HAS_MRZ),
                PageMetrics.ICAO_TD3,
                PageType.FRONT,
                MRZValidator.ICAO,
                NO_VALIDATION
        )

        /**
         * Back of passport data page.
         */
        @JvmField
        val PASSPORT_DATA_PAGE_BACK = PageCaptureConfiguration(
                "Back of passport data page",
                arrayOf(HAS_QR_CODE),
                PageMetrics.ICAO_TD3,
                PageType.BACK,
                null,
                NO_VALIDATION
        )

        /**
         * Machine readable visa format A.
         */
        @JvmField
        val MACHINE_READABLE_VISA_TYPE_A = PageCaptureConfiguration(
                "Machine Readable Visa format A",
                arrayOf(HAS_MRZ, HAS_FACE_IMAGE),
                PageMetrics.ICAO_MRV_A,
                PageType.CUSTOM,
                MRZValidator.ICAO,
                NO_VALIDATION
        )

        /**
         * Machine readable visa format B.
         */
        @JvmField
        val MACHINE_READABLE_VISA_TYPE_B = PageCaptureConfiguration(
                "Machine Readable Visa format B",
                arrayOf(HAS_MRZ, HAS_FACE_IMAGE),
                PageMetrics.ICAO_MRV_B,
                PageType.CUSTOM,
                MRZValidator.ICAO,
                NO_VALIDATION
        )

        /**
         * Front of carte nationale d’identite securisee
         */
        @JvmField
        val CNIS_FRONT = PageCaptureConfiguration(
                "Front of carte nationale d’identité sécurisée",
                arrayOf(HAS_MRZ, HAS_FACE_IMAGE),
                PageMetrics.CNIS,
                PageType.FRONT,
                MRZValidator.CNIS,
                NO_VALIDATION
        )

        /**
         * Back of carte nationale d’identite securisee
         */
        @JvmField
        val CNIS_BACK = PageCaptureConfiguration(
                "Back of carte nationale d’identité sécurisée",
                arrayOf(),
                PageMetrics.CNIS,
                PageType.BACK,
                null,
                NO_VALIDATION
        )

        /**
         * Front side of driving licence.
         */
        @JvmField
        val DRIVING_LICENCE_FRONT = PageCaptureConfiguration(
                "Front of driving licence",
                arrayOf(HAS_FACE_IMAGE),
                PageMetrics.EU_EDL,
                PageType.FRONT,
                MRZValidator.EDL,
                NO_VALIDATION
        )

        /**
         * Front side of EU driving licence.
         */
        @JvmField
        val EU_DRIVING_LICENCE_FRONT = PageCaptureConfiguration(
                "Front of EU driving licence",
                arrayOf(HAS_FACE_IMAGE, HAS_MRZ),
                PageMetrics.EU_EDL,
                PageType.FRONT,
                MRZValidator.EDL,
                NO_VALIDATION
        )

        /**
         * Back side of driving licence.
         */
        @JvmField
        val DRIVING_LICENCE_BACK = PageCaptureConfiguration(
                "Back of driving licence",
                arrayOf(),
                PageMetrics.EU_EDL,
                PageType.BACK,
                null,
                NO_VALIDATION
        )
    }
}
