package projection

import edldata.ComFileData
import edldata.DataGroupFileData
import flags.DocumentFlags
import icaodata.Dg1Data
import icaodata.Dg2Data
import icaodata.PublicKeyInfoData
import nl.galtatia.logging.ImageType
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.lds.icao.DG11File
import org.jmrtd.lds.icao.DG12File
import org.jmrtd.lds.icao.DG14File
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.DG2File

/**
 * What the remote log keeps of the ICAO data groups.
 */
class IcaoProjector {
    fun projectIcaoCom(comFile: COMFile): ComFileData {
        val data = ComFileData()
        data.version = comFile.ldsVersion
        data.tags = comFile.tagList.joinToString { Integer.toHexString(it).uppercase() }
        return data
    }

    fun projectDg2(dg2File: DG2File): Dg2Data {
        val data = Dg2Data()
        data.hasEntries = dg2File.faceInfos.isNotEmpty()
        return data
    }

    fun projectDg12(dg12File: DG12File): DataGroupFileData {
        val data = DataGroupFileData()
        data.length = dg12File.encoded.size
        data.content = dg12File.toString()
        return data
    }

    /**
     * DG14 as the log keeps it (DG15's key the logger records itself): the algorithm of DG14's
     * first chip-authentication public key.
     */
    fun projectDg14(bytes: ByteArray?, dg14File: DG14File): PublicKeyInfoData {
        val data = PublicKeyInfoData()
        data.bytes = bytes
        data.algorithm = dg14File.chipAuthenticationPublicKeyInfos.firstOrNull()?.subjectPublicKey?.algorithm
        return data
    }

    /**
     * A Dutch document (by DG1's issuing state) whose DG11 holds a personal number carries the
     * citizen service number there.
     */
    fun projectDg11(dg11File: DG11File, dg1File: DG1File?): DocumentFlags {
        val flags = DocumentFlags()
        flags.hashFlag = !dg11File.personalNumber.isNullOrBlank() && dg1File?.mrzInfo?.issuingState == "NLD"
        return flags
    }

    /**
     * A Dutch document holds the citizen service number (nine digits) in the MRZ's optional data.
     */
    fun projectDg1Details(dg1File: DG1File, target: Dg1Data, type: ImageType?, text: String?, scores: Array<FloatArray>?) {
        val mrzInfo = dg1File.mrzInfo
        target.nationality = mrzInfo.nationality
        val optionalData = mrzInfo.personalNumber?.replace("<", "")
        target.bsnPresent = mrzInfo.issuingState == "NLD" && optionalData != null && optionalData.length == 9 && optionalData.all { it.isDigit() }
    }
}

object IcaoProjectorHolder {
    val projector = IcaoProjector()
}
