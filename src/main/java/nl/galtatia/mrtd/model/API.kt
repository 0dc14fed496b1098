package nl.galtatia.mrtd.model

import nl.galtatia.mrtd.model.api.Metadata
import java.io.Serializable

/**
 * The server calls made during the session, created on their first use.
 */
class API : Serializable {
    var metadata: Metadata? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
