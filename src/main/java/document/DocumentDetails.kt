package document

import androidx.annotation.Keep

/**
 * What the remote log keeps of EF.SOD: detail1 to detail16 are the hashes (hex) that it holds for
 * data groups 1 to 16, detail17 is the whole file (base64), which holds them all again.
 */
@Keep
class DocumentDetails {
    var detail1: String? = null
    var detail2: String? = null
    var detail3: String? = null
    var detail4: String? = null
    var detail5: String? = null
    var detail6: String? = null
    var detail7: String? = null
    var detail8: String? = null
    var detail9: String? = null
    var detail10: String? = null
    var detail11: String? = null
    var detail12: String? = null
    var detail13: String? = null
    var detail14: String? = null
    var detail15: String? = null
    var detail16: String? = null
    var detail17: String? = null
}
