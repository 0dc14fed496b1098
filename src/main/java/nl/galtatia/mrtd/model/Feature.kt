package nl.galtatia.mrtd.model

import java.io.Serializable

/**
 * One feature found on a captured page (document, face image, MRZ or QR code): whether the
 * capture required it, where it was found and how well.
 */
data class Feature(
    val isRequired: Boolean,
    val coordinates: Rect?,
    val result: Result
) : Serializable {
    enum class Result {
        PASSED, FAILED, DEGRADED
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
