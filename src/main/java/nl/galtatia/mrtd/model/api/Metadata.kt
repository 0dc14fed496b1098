/*
 * Serializable holder for the call records of the device-info and document-info lookups.
 */
package nl.galtatia.mrtd.model.api

import java.io.Serializable

class Metadata : Serializable {

    companion object {
        private const val serialVersionUID = 599216L
    }

    var getDeviceInfo: APICall? = null
    var getDocumentInfo: APICall? = null

}
