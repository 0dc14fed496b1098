/*
 * Records the access-control priority, extended-length setting and timestamp of one NFC attempt,
 * and each of them may be null.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable

class NFCAttempt(val accessControlPriority: MRTDConfiguration.AccessControlPriority?, val extendedLengthEnabled: Boolean?, val timestamp: Long?) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
