/*
 * Holds up to three optional visual captures, front, back and custom, all null initially.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable

class VIZ : Serializable {

	var front : VIZCapture? =  null
	var back : VIZCapture? = null
	var custom : VIZCapture? = null

	companion object {
		private const val serialVersionUID = 5261342L
	}
}
