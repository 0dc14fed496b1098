/*
 * Describes a capture request as a list of options, an MRZ validation level and an optional delay
 * before manual capture is allowed. Callers test options with hasCaptureOption. The companion
 * offers three ready presets that Java sees as static fields through @JvmField, and @get:JvmName
 * gives Java the getter name getMRZValidation.
 */
package nl.galtatia.ocr.vizcapture.api

import androidx.annotation.Keep

import nl.galtatia.ocr.vizcapture.api.CaptureRequestOption.*
import nl.galtatia.ocr.vizcapture.api.MRZValidation.FULL

/**
 * Use this class to configure a generic capture.
 */
@Keep
class CaptureRequestConfiguration(
        val description: String,
        val captureOptions: Array<CaptureRequestOption>,
        @get:JvmName("getMRZValidation")
        val mrzValidation: MRZValidation,
        val allowManualCaptureAfter: Long?
) {

    /**
     * A linear scan with enum equality that returns on the first match. Option order and
     * duplicates therefore make no difference, and an empty array yields false, the same result
     * captureOptions.contains(option) would give.
     */
    fun hasCaptureOption(option: CaptureRequestOption): Boolean {
        for (o in captureOptions) {
            if (o == option) {
                return true
            }
        }
        return false
    }

    /**
     * DEFAULT_AUTO and ALLOW_MANUAL share options, FULL validation and the 10000 delay, except
     * that only DEFAULT_AUTO adds ALLOW_DISREGARDING_QR_CODE_REQUIREMENT. ACCESS_CONTROL requires
     * only the MRZ, adds FAST_CAPTURE_MODE and passes null as the manual delay. None of the three
     * sets an MRZValidation other than FULL.
     */
    @Keep
    companion object {

        /**
         * Default configuration for an automatic capture
         */
        @JvmField
        val DEFAULT_AUTO = CaptureRequestConfiguration(
                "Automatic capture",
                arrayOf(
                        REQUIRE_NO_FINGER_ON_DOCUMENT,
                        REQUIRE_NO_GLARE_ON_DOCUMENT,
                        REQUIRE_SHARP_IMAGE,
                        REQUIRE_MRZ,
                        REQUIRE_FACE_IMAGE,
                        ALLOW_LOWERING_QUALITY_REQUIREMENTS,
                        ALLOW_DISREGARDING_MRZ_REQUIREMENT,
                        ALLOW_DISREGARDING_FACE_IMAGE_REQUIREMENT,
                        ALLOW_DISREGARDING_QR_CODE_REQUIREMENT
                ),
                FULL,
                10000 // 10 s before manual capture is allowed.
        )

        /**
         * Default configuration for a capture where some manual interaction is allowed.
         */
        @JvmField
        val ALLOW_MANUAL = CaptureRequestConfiguration(
                "Auto, manual fallback allowed",
                arrayOf(
                        REQUIRE_NO_FINGER_ON_DOCUMENT,
                        REQUIRE_NO_GLARE_ON_DOCUMENT,
                        REQUIRE_SHARP_IMAGE,
                        REQUIRE_MRZ,
                        REQUIRE_FACE_IMAGE,
                        ALLOW_LOWERING_QUALITY_REQUIREMENTS,
                        ALLOW_DISREGARDING_MRZ_REQUIREMENT,
                        ALLOW_DISREGARDING_FACE_IMAGE_REQUIREMENT
                ),
                FULL,
                10000 // 10 s before manual capture is allowed.
        )

        /**
         * Default configuration for a quick capture where only access control is required.
         */
        @JvmField
        val ACCESS_CONTROL = CaptureRequestConfiguration(
                "Access control only",
                arrayOf(
                        REQUIRE_MRZ,
                        FAST_CAPTURE_MODE
                ),
                FULL,
                null
        )
    }
}
