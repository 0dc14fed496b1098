/*
 * Groups the optional front, back and custom VIZ page captures into one serializable holder with
 * copy, value equality and a readable string form; any of the three slots may be null.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable
import java.util.Objects

class VIZImages(
    var frontVizImage: VIZImage? = null,
    var backVizImage: VIZImage? = null,
    var customVizImage: VIZImage? = null
) : Serializable {
    /**
     * Each non-null slot is copied through VIZImage.copy, so the result holds its own VIZImage
     * instances; null slots stay null.
     */
    internal fun copy() = VIZImages(
        frontVizImage?.copy(),
        backVizImage?.copy(),
        customVizImage?.copy()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || VIZImages::class.java != other.javaClass) return false
        val vizImages = other as VIZImages
        return frontVizImage == vizImages.frontVizImage &&
                backVizImage == vizImages.backVizImage && customVizImage == vizImages.customVizImage
    }

    override fun hashCode(): Int {
        return Objects.hash(frontVizImage, backVizImage, customVizImage)
    }

    override fun toString(): String {
        return "VIZImages{, frontVizImage=" + frontVizImage +
                ", backVizImage=" + backVizImage + ", customVizImage=" + customVizImage + '}'
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
