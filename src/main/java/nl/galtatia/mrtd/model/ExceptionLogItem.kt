/*
 * Holds one serializable log entry, and its timestamp defaults to epoch milliseconds at
 * construction unless given.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable

class ExceptionLogItem(val category: String?, val level: String?, val message: String?, val stackTrace: String?, val timestamp: Long = System.currentTimeMillis()) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
