/*
 * Groups status code counts into four lists by stage. The lists are fixed references filled in
 * place, and nothing here keeps codes unique within a list.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable

class NFCCommunicationStatusCodeCounts : Serializable {
    val accessControl: MutableList<NFCCommunicationStatusCodeCount> = mutableListOf()
    val ldsBuffering: MutableList<NFCCommunicationStatusCodeCount> = mutableListOf()
    val verification: MutableList<NFCCommunicationStatusCodeCount> = mutableListOf()
    val document: MutableList<NFCCommunicationStatusCodeCount> = mutableListOf()

    companion object {
        private const val serialVersionUID = 564966L
    }
}
