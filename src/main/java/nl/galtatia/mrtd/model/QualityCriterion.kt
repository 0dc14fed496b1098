package nl.galtatia.mrtd.model

import java.io.Serializable
import java.util.Objects

/**
 * One quality check of a captured page (no glare, sharp image, no finger): whether it was
 * required and how it came out.
 */
class QualityCriterion(
    val isRequired: Boolean,
    val result: Result
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as QualityCriterion
        return isRequired == other.isRequired && result == other.result
    }

    override fun hashCode(): Int {
        return Objects.hash(isRequired, result)
    }

    override fun toString(): String {
        return "QualityCriterion [isRequired=$isRequired, result=$result]"
    }

    /** The quality check result types. */
    enum class Result {
        PASSED,
        FAILED,
        DEGRADED,
        DISABLED
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
