package icaodata

import androidx.annotation.Keep

/**
 * What the remote log keeps of DG2: whether it holds any face image.
 */
@Keep
class Dg2Data {
    var hasEntries: Boolean? = null
}
