package edldata

import androidx.annotation.Keep

/**
 * What the remote log keeps of a data group read as a whole: its length in bytes and its content
 * as text.
 */
@Keep
class DataGroupFileData {
    var length: Int? = null
    var content: String? = null
}
