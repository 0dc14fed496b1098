package nl.galtatia.mrtd.model

import java.io.Serializable

/**
 * One quality check of a captured page (glare, sharpness, finger): whether the capture required
 * it and its outcome.
 */
data class QualityCriterion(
    val isRequired: Boolean,
    val result: Result
) : Serializable {
    enum class Result {
        PASSED, FAILED, DEGRADED, DISABLED
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
