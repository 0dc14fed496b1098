package nl.galtatia.mrtd.model

import java.io.Serializable

/**
 * A region of a captured image, in pixels from its top left corner.
 */
data class Rect(val x: Int, val y: Int, val width: Int, val height: Int) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
