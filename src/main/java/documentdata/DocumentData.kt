package documentdata

import androidx.annotation.Keep
import document.DocumentDetails
import edldata.ComFileData
import edldata.DataGroupFileData
import flags.DocumentFlags
import icaodata.Dg1Data
import icaodata.Dg2Data
import icaodata.PublicKeyInfoData

/**
 * What the remote log keeps of the chip's files: the ICAO files (EF.COM, DG1, DG2, DG11, DG12,
 * DG14, DG15, EF.SOD) and the driving licence's (EF.COM, DG1, DG11, DG12, DG13). Every part starts
 * null and is set by the logger when that file is read.
 */
@Keep
class DocumentData {
    var dg1: Dg1Data? = null
    var dg11: DocumentFlags? = null
    var sod: DocumentDetails? = null

    var icaoCom: ComFileData? = null
    var dg2: Dg2Data? = null
    var dG2Data: Dg2Data? = null
    var dg12: DataGroupFileData? = null
    var dg14: PublicKeyInfoData? = null
    var dg15: PublicKeyInfoData? = null
    var edlComFile: ComFileData? = null
    var edlDg1: DataGroupFileData? = null
    var edlDg11: DataGroupFileData? = null
    var edlDg12: DataGroupFileData? = null
    var edlDg13: DataGroupFileData? = null
}
