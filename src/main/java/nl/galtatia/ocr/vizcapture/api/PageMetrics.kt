package nl.galtatia.ocr.vizcapture.api

import collections.CollectionUtils
import collections.CollectionUtils2

import android.graphics.Rect
import android.graphics.RectF
import android.util.Range
import android.util.SizeF

import androidx.annotation.Keep

/**
 * Information about the significant zones of a document page as layed out
 * in the physical definition of the document page. All measurements are
 * expressed in millimeters.
 *
 * Following is a very schematic representation of an identity page.
 *
 * ```
 * ┌─────────────────────────────┐
 * │                       ┌──┐  │
 * │  ┌─────────────────┐  │  │  │
 * │  │                 │  │  │  │
 * │  │ FACE_IMAGE_ZONE │  │  │  │
 * │  │                 │  └──┘  │
 * │  │                 │        │
 * │  └─────────────────┘        │
 * │ ┌───────────────────────┐   │
 * │ │     MRZ_ZONE          │   │
 * │ └───────────────────────┘   │
 * └─────────────────────────────┘
 * ```
 *
 * FACE_IMAGE_ZONE: Zone defined by the standard.
 * MRZ_ZONE: Zone where the Machine Readable Zone should be located
 */
@Keep
class PageMetrics(
    /**
     * Human-readable description of the document page.
     */
    val description: String,
    /**
     * Aspect ratio of the document page for which the reference zones are applicable.
     */
    val aspectRatio: Range<Double>,
    /**
     * Returns the physical size of the document page for which the reference zones are applicable.
     *
     * @return the physical size of the document page for which the reference zones are applicable
     */
    val physicalSize: SizeF,
    val mrzLocation: RectF?,
    /**
     * The face image metrics of this page; the first one is used for the face image calculations.
     */
    val faceImages: List<FaceImageMetrics>,
    /**
     * The MRZ sizes allowed on this page.
     */
    val allowedMRZSizes: Array<MRZSize>?,
    /**
     * The minimum MRZ character size on the page in millimeters.
     */
    private val minMRZCharacterSize: SizeF?,
    /**
     * The maximum MRZ character size on the page in millimeters.
     */
    private val maxMRZCharacterSize: SizeF?,
    /**
     * Returns `true` if the default location of the face image is acceptable for this page.
     *
     * @return `true` if the default location of the face image is acceptable for this page
     */
    val allowDefaultFaceImageFallback: Boolean
) {
    /**
     * Every preset uses the same MRZ character bounds, 0.6×1.3 mm to 3.0×3.5 mm. The order of the
     * face image list matters because only the first entry is used in calculations. For
     * IDENTITY_CARD that first entry is the right-aligned face.
     */
    @Keep
    companion object {
        /**
         * Metrics for a generic identity card.
         */
        @JvmField
        val IDENTITY_CARD = PageMetrics(
            "Generic identity card", Range(1.5, 1.66), SizeF(85.6f, 54.0f),
            RectF(2f, 36f, 83.6f, 53f),
            CollectionUtils2.listOf(FaceImageMetrics.IDENTITY_CARD_RIGHT_ALIGNED, FaceImageMetrics.IDENTITY_CARD),
            arrayOf(MRZSize.ICAO_TD1),
            SizeF(0.6f, 1.3f),
            SizeF(3.0f, 3.5f),
            false
        )

        /**
         * Metrics for an ICAO TD1 identity card.
         */
        @JvmField
        val ICAO_TD1 = PageMetrics(
            "ICAO TD1", Range(1.5, 1.66), SizeF(85.6f, 53.98f),
            RectF(2f, 36f, 83.6f, 53f),
            CollectionUtils2.listOf(FaceImageMetrics.ICAO_TD1, FaceImageMetrics.ICAO_TD1_OPT1, FaceImageMetrics.ICAO_TD1_OPT2),
            arrayOf(MRZSize.ICAO_TD1), SizeF(0.6f, 1.3f), SizeF(3.0f, 3.5f), false
        )

        /**
         * Metrics for an ICAO TD2 identity card.
         */
        @JvmField
        val ICAO_TD2 = PageMetrics(
            "ICAO TD2", Range(1.35, 1.44), SizeF(105.0f, 74.0f),
            RectF(2f, 53.75f, 103f, 71.75f),
            CollectionUtils2.singletonList(FaceImageMetrics.ICAO_TD2),
            arrayOf(MRZSize.ICAO_TD2), SizeF(0.6f, 1.3f), SizeF(3.0f, 3.5f), true
        )

        /**
         * Metrics for an ICAO TD3 document page.
         */
        @JvmField
        val ICAO_TD3 = PageMetrics(
            "ICAO TD3", Range(1.3, 1.56), SizeF(125f, 88f),
            RectF(3f, 62f, 122f, 86f),
            CollectionUtils2.singletonList(FaceImageMetrics.ICAO_TD3),
            arrayOf(MRZSize.ICAO_TD3), SizeF(0.6f, 1.3f), SizeF(3.0f, 3.5f), true
        )

        /**
         * Metrics for an ICAO Machine Readable Visa format A.
         */
        @JvmField
        val ICAO_MRV_A = PageMetrics(
            "ICAO Machine Readable Visa format A", Range(1.48, 1.52), SizeF(120.0f, 80.0f),
            RectF(2f, 48.8f, 118f, 74f),
            CollectionUtils2.singletonList(FaceImageMetrics.ICAO_MRV_A),
            arrayOf(MRZSize.ICAO_MRV_A), SizeF(0.6f, 1.3f), SizeF(3.0f, 3.5f), true
        )

        /**
         * Metrics for an ICAO Machine Readable Visa format B.
         */
        @JvmField
        val ICAO_MRV_B = PageMetrics(
            "ICAO Machine Readable Visa format B", Range(1.4, 1.44), SizeF(105.0f, 74.0f),
            RectF(2f, 53.75f, 103f, 66.75f),
            CollectionUtils2.singletonList(FaceImageMetrics.ICAO_MRV_B),
            arrayOf(MRZSize.ICAO_MRV_B), SizeF(0.6f, 1.3f), SizeF(3.0f, 3.5f), true
        )

        /**
         * Metrics for an EU driving licence.
         */
        @JvmField
        val EU_EDL = PageMetrics(
            "EU Driving Licence", Range(1.5, 1.66), SizeF(85.6f, 53.98f),
            RectF(1f, 42f, 84.6f, 50f),
            CollectionUtils2.singletonList(FaceImageMetrics.EU_EDL),
            arrayOf(MRZSize.EU_EDL), SizeF(0.6f, 1.3f), SizeF(3.0f, 3.5f), true
        )

        /**
         * Metrics for the French secured national identity card.
         */
        @JvmField
        val CNIS = PageMetrics(
            "Carte nationale d’identité sécurisée", Range(1.4, 1.44), SizeF(105.0f, 74.0f),
            RectF(2f, 57f, 103f, 69f),
            CollectionUtils2.singletonList(FaceImageMetrics.CNIS),
            arrayOf(MRZSize.CNIS), SizeF(0.6f, 1.3f), SizeF(3.0f, 3.5f), true
        )
    }

    internal val specAspectRatio: Double

    init {
        // Width over height of the physical page. IDENTITY_CARD gives 85.6 / 54.0 ≈ 1.585, inside
        // its 1.5..1.66 range. ICAO_TD3 gives 125 / 88 ≈ 1.420, inside 1.3..1.56.
        this.specAspectRatio = (physicalSize.width / physicalSize.height).toDouble()
    }

    /**
     * Returns `true` if `ratio` is inside the aspect ratio range of the spec which this
     * page metrics is applicable to.
     *
     * @param ratio the aspect ratio to check
     * @return `true` if `ratio` is inside the aspect ratio range of the spec which
     * this page metrics is applicable to
     */
    @JvmName("matchesRatio\$base_viz")
    internal fun matchesRatio(ratio: Double): Boolean {
        // Range.contains is inclusive at both ends, so a ratio of exactly 1.5 matches
        // IDENTITY_CARD.
        return aspectRatio.contains(ratio)
    }

    /**
     * Returns the size of the face image for the given `imageSize`.
     *
     * @param imageSize the imageSize, measured in number of pixels
     * @return the size of the face image for the given `imageSize`
     */
    internal fun getFaceImageSize(imageSize: SizeF): SizeF? {
        // A page with no face image metrics has no face size.
        if (faceImages.isEmpty()) {
            return null
        }
        // Only the first face image entry is used; any later entries never affect the size.
        val unitSize = CollectionUtils.first(faceImages).size
        // Width and height are scaled separately. An image whose ratio differs from the page
        // therefore stretches the face box. For example, 856 px over 85.6 mm gives 10 px/mm.
        val wRatio = imageSize.width / physicalSize.width
        val hRatio = imageSize.height / physicalSize.height
        return SizeF(unitSize.width * wRatio, unitSize.height * hRatio)
    }

    /**
     * Returns the zone of the face image scaled to and positioned within `offset`.
     *
     * @param offset coordinate offset
     * @return the zone of the face image
     */
    @JvmName("getFaceImageZone\$base_viz")
    internal fun getFaceImageZone(offset: Rect): Rect? {
        if (faceImages.isEmpty()) {
            return null
        }
        val normalizedZone = CollectionUtils.first(faceImages).area
        // Int divided by Float is float division, so small offsets are not truncated to zero.
        val wRatio = offset.width() / physicalSize.width
        val hRatio = offset.height() / physicalSize.height
        // Adding 0.5 before toInt rounds non-negative values to the nearest pixel. Width and
        // height are rounded on their own, so right = rounded left + rounded width.
        val left = (normalizedZone.left * wRatio + 0.5f).toInt() + offset.left
        val top = (normalizedZone.top * hRatio + 0.5f).toInt() + offset.top
        val width = (normalizedZone.width() * wRatio + 0.5f).toInt()
        val height = (normalizedZone.height() * hRatio + 0.5f).toInt()
        return Rect(left, top, left + width, top + height)
    }

    /**
     * Returns the MRZ's location scaled to and positioned within `offset`.
     *
     * @param offset coordinate offset
     * @return the MRZ's location, or `null` if this page has no MRZ location
     */
    @JvmName("getMRZLocation\$base_viz")
    internal fun getMRZLocation(offset: Rect): RectF? {
        if (this.mrzLocation == null) {
            return null
        }
        val wRatio = offset.width() / physicalSize.width
        val hRatio = offset.height() / physicalSize.height
        val mrzLocation = this.mrzLocation
        // Unlike the face zone, the MRZ location is not rounded and stays in float pixels. For
        // ICAO_TD1 at offset (0, 0, 856, 540): left = 2 × 10 = 20, top = 36 × 540 / 53.98 ≈ 360.1.
        val left = mrzLocation.left * wRatio + offset.left
        val top = mrzLocation.top * hRatio + offset.top
        val width = mrzLocation.width() * wRatio
        val height = mrzLocation.height() * hRatio
        return RectF(left, top, left + width, top + height)
    }

    /**
     * Returns the maximum MRZ character size scaled to `offset`.
     *
     * @param offset coordinate offset
     * @return the maximum MRZ character size, or `null` if none is defined
     */
    @JvmName("getMaxMRZCharacterSize\$base_viz")
    internal fun getMaxMRZCharacterSize(offset: Rect): SizeF? {
        if (maxMRZCharacterSize == null) {
            return null
        }
        // Same per-axis scaling as the MRZ location. For IDENTITY_CARD at 856×540 px, 3.0×3.5 mm
        // becomes 30×35 px.
        val wRatio = offset.width() / physicalSize.width
        val hRatio = offset.height() / physicalSize.height
        return SizeF(maxMRZCharacterSize.width * wRatio, maxMRZCharacterSize.height * hRatio)
    }

    /**
     * Returns the minimum MRZ character size scaled to `offset`.
     *
     * @param offset coordinate offset
     * @return the minimum MRZ character size, or `null` if none is defined
     */
    @JvmName("getMinMRZCharacterSize\$base_viz")
    internal fun getMinMRZCharacterSize(offset: Rect): SizeF? {
        if (minMRZCharacterSize == null) {
            return null
        }
        val wRatio = offset.width() / physicalSize.width
        val hRatio = offset.height() / physicalSize.height
        return SizeF(minMRZCharacterSize.width * wRatio, minMRZCharacterSize.height * hRatio)
    }

    /**
     * Returns the number of pixels per millimeter given the number of pixels of the document page's width.
     *
     * @param pixelWidth the width of the document page in pixels
     * @return the number of pixels per millimeter
     */
    @JvmName("getPixelsPerMillimeter\$base_viz")
    internal fun getPixelsPerMillimeter(pixelWidth: Int): Float {
        // Only the width is used, so pixelWidth must span the full page width. For example, 856 px
        // / 85.6 mm = 10 px/mm.
        return pixelWidth / physicalSize.width
    }
}
