/*
 * Holds an optional width and height; of sets both in one call, and either may stay null.
 */
package nl.galtatia.logging.data

import androidx.annotation.Keep

/**
 * A width and a height.
 */
@Keep
class Dimension {
    var width: Int? = null
    var height: Int? = null

    @Keep
    companion object {
        fun of(width: Int?, height: Int?): Dimension {
            val dimension = Dimension()
            dimension.width = width
            dimension.height = height
            return dimension
        }
    }
}
