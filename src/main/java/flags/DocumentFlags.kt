package flags

import androidx.annotation.Keep

/**
 * What the remote log keeps of DG11: hashFlag is true when DG11 carries a Dutch citizen service
 * number (BSN), whose data group hash must then not be sent.
 */
@Keep
class DocumentFlags {
    var hashFlag: Boolean? = null
}
