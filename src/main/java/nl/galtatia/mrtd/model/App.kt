/*
 * Serializable holder of an app's version, customer name and package name, each nullable.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable

class App(val appVersion: String?, val customerName: String?, val packageName: String?) :
    Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
