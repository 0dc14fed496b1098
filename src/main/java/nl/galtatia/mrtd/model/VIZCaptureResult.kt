package nl.galtatia.mrtd.model

import java.io.Serializable

/**
 * All fields default to null, so a result can omit any of them; changing serialVersionUID breaks
 * reading previously serialized instances.
 */
class VIZCaptureResult(
    // Configuration name
    val pageCaptureConfigurationName: String? = null,
    // Time after which this document was first seen
    val documentFirstSeenAfter: Long? = null,
    // Time after which this document was captured
    val documentCapturedAfter: Long? = null,
    // Number of full resolution shots taken
    val numberOfFullResAttempts: Int? = null,
    // Image properties
    val dimension: Dimension? = null,
    // File size of the image
    val fileSize: Int? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 5261342L
    }
}
