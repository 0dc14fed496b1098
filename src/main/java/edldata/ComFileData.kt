package edldata

import androidx.annotation.Keep

/**
 * What the remote log keeps of an EF.COM: its version and its tags, joined with ", ".
 */
@Keep
class ComFileData {
    var version: String? = null
    var tags: String? = null
}
