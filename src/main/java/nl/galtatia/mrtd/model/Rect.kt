package nl.galtatia.mrtd.model

import java.io.Serializable

/**
 * A rectangle in the pixels of a captured image: its left and top corner, width and height.
 */
class Rect(val x: Int, val y: Int, val width: Int, val height: Int) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as Rect
        return x == other.x && y == other.y && width == other.width && height == other.height
    }

    override fun hashCode(): Int {
        return java.util.Objects.hash(x, y, width, height)
    }

    override fun toString(): String {
        return "Rect [x=$x, y=$y, width=$width, height=$height]"
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
