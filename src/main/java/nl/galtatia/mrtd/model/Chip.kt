/*
 * Serializable record of chip-read status, extended-length APDU support and chip types, all
 * nullable.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable

class Chip : Serializable {
    var chipRead: Boolean? = null
    var extendedLengthAPDUSupported: Boolean? = null
    var chipTypes: Set<ChipType>? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
