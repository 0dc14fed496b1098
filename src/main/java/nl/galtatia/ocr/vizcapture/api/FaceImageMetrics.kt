package nl.galtatia.ocr.vizcapture.api

import android.graphics.RectF
import android.util.SizeF

import androidx.annotation.Keep

import nl.galtatia.ocr.vizcapture.api.FaceOrientation.ROTATED_CLOCKWISE
import nl.galtatia.ocr.vizcapture.api.FaceOrientation.UPRIGHT

/**
 * Configuration for face image detection.
 */
@Keep
class FaceImageMetrics(
        /**
         * The rectangle where the face should be in mm, with the origin in the top-left.
         */
        val area: RectF,

        /**
         * Size of the entire face image in mm. The width and height should have the same ratio as
         * the area. Used for setting the size of the output image.
         */
        val size: SizeF,

        /**
         * Area should be relative to the upright orientation by using this orientation.
         */
        val orientation: FaceOrientation,
) {

    /**
     * All values are in mm. IDENTITY_CARD_RIGHT_ALIGNED spans x 48.6 to 83.6 (35 wide) over the
     * full 54 mm card height.
     */
    @Keep
    companion object {
        // Identity cards as defined by ISO 7810.
        internal val IDENTITY_CARD_RIGHT_ALIGNED = FaceImageMetrics(
                RectF(48.6f, 0f, 83.6f, 54f),
                SizeF(35f, 45f),
                UPRIGHT
        )

        /**
         * The area is the whole 85.6 by 54 mm card, so no face position within it is assumed.
         */
        @JvmField
        val IDENTITY_CARD = FaceImageMetrics(
                RectF(0f, 0f, 85.6f, 54f),
                SizeF(35f, 45f),
                UPRIGHT
        )

        /**
         * Face image on an ICAO TD1 sized document.
         */
        @JvmField
        val ICAO_TD1 = FaceImageMetrics(
                createRect(19.5f, 29.5f, 35f, 45f),
                SizeF(35f, 45f),
                UPRIGHT
        )

        /**
         * Rotated clockwise: the area is 65 wide by 50 high, while the output size of 45.1 by 61
         * is taller than wide. OPT2 differs only in its center.
         */
        @JvmField
        val ICAO_TD1_OPT1 = FaceImageMetrics(
                createRect(44.4f, 22.55f, 65f, 50f),
                SizeF(45.1f, 61f),
                ROTATED_CLOCKWISE
        )

        /**
         * Face image on an ICAO TD1 sized document, rotated clockwise.
         */
        @JvmField
        val ICAO_TD1_OPT2 = FaceImageMetrics(
                createRect(55.1f, 31.43f, 65f, 50f),
                SizeF(45.1f, 61f),
                ROTATED_CLOCKWISE
        )

        /**
         * Face image on an ICAO TD2 sized document.
         */
        @JvmField
        val ICAO_TD2 = FaceImageMetrics(
                createRect(19.5f, 28.3f, 35f, 45f),
                SizeF(35f, 45f),
                UPRIGHT
        )

        /**
         * Face image on an ICAO TD3 sized document.
         */
        @JvmField
        val ICAO_TD3 = FaceImageMetrics(
                createRect(19.5f, 36.7f, 35f, 56.8f),
                SizeF(35f, 45f),
                UPRIGHT
        )

        /**
         * Face image on an ICAO MRV-A sized visa.
         */
        @JvmField
        val ICAO_MRV_A = FaceImageMetrics(
                createRect(17.5f, 30f, 32f, 40f),
                SizeF(32f, 40f),
                UPRIGHT
        )


        /**
         * Face image on an ICAO MRV-B sized visa.
         */
        @JvmField
        val ICAO_MRV_B = FaceImageMetrics(
                createRect(17.5f, 30f, 30f, 40f),
                SizeF(30f, 40f),
                UPRIGHT
        )

        /**
         * Face image on an EU driving licence.
         */
        @JvmField
        val EU_EDL = FaceImageMetrics(
                createRect(18.5f, 28f, 22f, 30f),
                SizeF(22f, 30f),
                UPRIGHT
        )

        /**
         * Face image on the French carte nationale d’identité sécurisée, 30 mm wide and 40 mm high.
         */
        @JvmField
        val CNIS = FaceImageMetrics(
                createRect(19f, 34f, 30f, 40f),
                SizeF(30f, 40f),
                UPRIGHT
        )

        /**
         * Turns a center and size into edges. ICAO_TD1's center (19.5, 29.5) with 35 by 45 gives
         * left 2, top 7, right 37, bottom 52.
         */
        private fun createRect(centerX: Float, centerY: Float, width: Float, height: Float) =
                RectF(
                        centerX - width / 2,
                        centerY - height / 2,
                        centerX + width / 2,
                        centerY + height / 2
                )
    }
}
