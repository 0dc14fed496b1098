/*
 * Holds the access-control and extended-length APDU preferences, which both start null until set,
 * in a serializable class.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable

class MRTDConfigurationPreferences : Serializable {
    var accessControlPreference: AccessControlPreference? = null
    var extendedLengthAPDUPreference: ExtendedLengthAPDUPreference? = null

    companion object {
        private const val serialVersionUID = 894471L
    }
}
