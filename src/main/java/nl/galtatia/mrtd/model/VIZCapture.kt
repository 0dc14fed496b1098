package nl.galtatia.mrtd.model

import java.io.Serializable

/**
 * One page capture: its request, the page configurations it accepted, its result and how it
 * ended. Every field may be null; a capture made empty is filled in later by the logger.
 */
class VIZCapture(
    var request: VIZCaptureRequest? = null,
    var allowedPageConfigurations: List<String>? = null,
    var result: VIZCaptureResult? = null,
    var completion: Completion? = null,
    var failureCause: String? = null,
    var cancelledAfter: Long? = null
) : Serializable {
    enum class Completion {
        SUCCESS, CANCELLED, FAILURE
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
