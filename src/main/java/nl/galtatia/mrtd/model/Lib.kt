/*
 * Carries library version strings and a mobile country code, which start null, plus MRTD
 * configuration and preferences, which start as default instances.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable

class Lib : Serializable {
    var coreVersion: String? = null
    var mobileCountryCode: String? = null
    var mrtdConfiguration: MRTDConfiguration? = MRTDConfiguration()
    var mrtdConfigurationPreferences: MRTDConfigurationPreferences? = MRTDConfigurationPreferences()
    var nfcVersion: String? = null
    var ocrVersion: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
