package projection

import document.DocumentDetails
import nl.galtatia.mrtd.model.VerificationStatus
import org.jmrtd.lds.SODFile
import reporting.session.VerificationStatus2
import java.util.Base64

/**
 * Copies the outcome of the chip's verification (active authentication, document signer, CSCA,
 * hashes, chip authentication) into the log message by name, and keeps the hashes of EF.SOD.
 */
class VerificationProjector {
    fun projectVerificationStatus(status: VerificationStatus, target: VerificationStatus2) {
        target.setAaVerdict(status.AA.name)
        target.setAaReason(status.AAReason.name)
        target.setDsVerdict(status.DS.name)
        target.setDsReason(status.DSReason.name)
        target.setCsVerdict(status.CS.name)
        target.setCsReason(status.CSReason.name)
        target.setHtVerdict(status.HT.name)
        target.setHtReason(status.HTReason.name)
        target.setEaccaVerdict(status.EACCA.name)
        target.setEaccaReason(status.EACCAReason.name)
    }

    /**
     * detail1 to detail16 take the hashes (hex) of data groups 1 to 16, detail17 the file's bytes
     * (base64).
     */
    fun projectSod(bytes: ByteArray?, sodFile: SODFile): DocumentDetails {
        val details = DocumentDetails()
        val hashes = sodFile.dataGroupHashes.mapValues { (_, hash) -> hash.joinToString("") { "%02X".format(it) } }
        details.detail1 = hashes[1]
        details.detail2 = hashes[2]
        details.detail3 = hashes[3]
        details.detail4 = hashes[4]
        details.detail5 = hashes[5]
        details.detail6 = hashes[6]
        details.detail7 = hashes[7]
        details.detail8 = hashes[8]
        details.detail9 = hashes[9]
        details.detail10 = hashes[10]
        details.detail11 = hashes[11]
        details.detail12 = hashes[12]
        details.detail13 = hashes[13]
        details.detail14 = hashes[14]
        details.detail15 = hashes[15]
        details.detail16 = hashes[16]
        details.detail17 = bytes?.let { Base64.getEncoder().encodeToString(it) }
        return details
    }
}

object VerificationProjectorHolder {
    val projector = VerificationProjector()
}
