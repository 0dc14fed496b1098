package nl.galtatia.mrtd.model

import java.io.Serializable

/**
 * Describes the environment in which the SDK is running.
 */
class DeviceInfo : Serializable {
    var platform: String? = null
    var manufacturer: String? = null
    var model: String? = null
    var brand: String? = null
    var osVersion: String? = null
    var extendedLengthApduSupported: Boolean? = null
    var maxTransceiveLength: Int? = null

    /**
     * This fixed serial version must stay unchanged, or previously serialized DeviceInfo objects
     * cannot be read back.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
