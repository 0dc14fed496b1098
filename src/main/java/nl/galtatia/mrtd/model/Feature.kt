package nl.galtatia.mrtd.model

import java.io.Serializable
import java.util.Objects

/**
 * One feature of a captured page (the page itself, its face image, MRZ or QR code): whether it
 * was required, where it was found and how it was read.
 */
class Feature(
    val isRequired: Boolean,
    val coordinates: Rect?,
    val result: Result
) : Serializable {
    internal fun copy(): Feature {
        return Feature(isRequired, coordinates, result)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as Feature
        return isRequired == other.isRequired && coordinates == other.coordinates && result == other.result
    }

    override fun hashCode(): Int {
        return Objects.hash(isRequired, coordinates, result)
    }

    override fun toString(): String {
        return "Feature [isRequired=$isRequired, coordinates=$coordinates, result=$result]"
    }

    /** The feature result types. */
    enum class Result {
        PASSED,
        FAILED,
        DEGRADED
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
