package icaodata

import androidx.annotation.Keep

/**
 * What the remote log keeps of DG1: the nationality, and whether the optional data holds a Dutch
 * citizen service number (BSN).
 */
@Keep
class Dg1Data {
    var nationality: String? = null
    var bsnPresent: Boolean? = null
}
