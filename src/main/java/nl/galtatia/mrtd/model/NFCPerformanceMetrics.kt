/*
 * Groups four optional metrics, one per reading phase; each stays null until code in the same
 * module assigns it, since the setters are internal.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable

class NFCPerformanceMetrics : Serializable {
    var accessControl: NFCPerformanceMetric? = null
        internal set
    var document: NFCPerformanceMetric? = null
        internal set
    var ldsBuffering: NFCPerformanceMetric? = null
        internal set
    var verification: NFCPerformanceMetric? = null
        internal set

    companion object {
        private const val serialVersionUID = 1L
    }
}
