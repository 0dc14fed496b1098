package nl.galtatia.mrtd.model

/**
 * The ICAO 9303 machine readable zones, each with its number of lines and the number of
 * characters of all lines together.
 */
enum class MRZType(val numberOfLines: Int, val length: Int) {
    TD1(3, 90), TD2(2, 72), TD3(2, 88);

    /**
     * The text is given without its line breaks.
     */
    fun hasProperLength(mrz: String): Boolean = mrz.length == length
}
