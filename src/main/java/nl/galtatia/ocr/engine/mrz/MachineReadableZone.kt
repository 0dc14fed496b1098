package nl.galtatia.ocr.engine.mrz

import android.graphics.Bitmap

import androidx.annotation.Keep

import mrzsource.MrzSource

/**
 * The lines of a machine readable zone, with the images they were read from when there are any.
 * The MRZ data classes read their fields from [lines] and crop their field images with [getCrop].
 */
@Keep
interface MachineReadableZone {
    val lines: Array<String>
    val lineCount: Int
    val lineWidth: Int
    val MRZBitmap: Bitmap?
    val VIZImage: Bitmap?

    /**
     * Where the zone was read from; a zone recognised on the document itself is [MrzSource.MRZ].
     */
    val source: MrzSource
        get() = MrzSource.MRZ

    /**
     * The image of the characters from column [x], line [y], [width] columns wide and [height]
     * lines high, or null when there is no image to crop.
     */
    fun getCrop(x: Int, y: Int, width: Int, height: Int): Bitmap?
}
