/*
 * Holds the text lines of a machine readable zone behind the MachineReadableZone interface. It is
 * built either from lines already split or from one string, which the secondary constructor cleans
 * and cuts into equal lines. The bitmap properties stay null because nothing in the class assigns
 * them, and getCrop returns null.
 */
package nl.galtatia.ocr.engine.mrz

import android.graphics.Bitmap

import androidx.annotation.Keep

import mrzsource.MrzSource

@Keep
class StringMachineReadableZone(
        mrzStrings: Collection<String>,
        override val source: MrzSource = MrzSource.MRZ
) :
        MachineReadableZone {

    override val lines = mrzStrings.toTypedArray()
    override val lineCount = lines.size
    /**
     * Width is read from the first line alone, so an empty collection throws here and lines of
     * other widths pass unchecked.
     */
    override val lineWidth = lines[0].length

    var mrzBitmap: Bitmap? = null
        private set
    var vizImage: Bitmap? = null
        private set

    override val MRZBitmap: Bitmap?
        get() = mrzBitmap

    override val VIZImage: Bitmap?
        get() = vizImage

    constructor(
            mrzString: String,
            source: MrzSource = MrzSource.MRZ
    ) : this(
            kotlin.run {
                // Remove spaces and line breaks ourselves:
                val trimmedMrzString = mrzString.replace(" ", "")
                        .replace("\n", "")
                        .replace("\r", "")

                // Determine the line length based on the length of the entire MRZ:
                val lineLength = when (trimmedMrzString.length) {
                    // The cleaned total length picks the line width. For example, 72 characters
                    // give 36, so two lines; 90 give three lines of 30; 88 give two of 44; 30
                    // gives one line. Any other length skips splitting and keeps the untrimmed
                    // input, spaces and breaks included, as a single line.
                    30 -> 30
                    72 -> 36
                    88 -> 44
                    90 -> 30
                    else -> return@run listOf(mrzString)
                }

                // And split the MRZ into its lines:
                val lineCount = trimmedMrzString.length / lineLength
                buildList<String> {
                    for (i in 0 until lineCount) {
                        add(
                                trimmedMrzString.substring(
                                        (i * lineLength),
                                        (i + 1) * lineLength
                                )
                        )
                    }
                }
            },
            source
    )

    override fun getCrop(x: Int, y: Int, width: Int, height: Int): Bitmap? = null
}
