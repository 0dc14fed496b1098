/*
 * Pairs a fixed status code with a mutable count that starts at zero.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable

class NFCCommunicationStatusCodeCount(val statusCode: String, var count: Int = 0) : Serializable {
    companion object {
        private const val serialVersionUID = 564965L
    }
}
