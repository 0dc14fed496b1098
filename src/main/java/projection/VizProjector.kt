package projection

import nl.galtatia.logging.data.MRZOCR
import org.jmrtd.lds.icao.MRZInfo

/**
 * Reads what the log keeps of an OCR'd MRZ: its document code and issuing state.
 */
class MrzProjectionSupport {
    fun projectMrzInfo(mrzInfo: MRZInfo, target: MRZOCR) {
        target.documentCode = mrzInfo.documentCode
        target.issuingStateOrOrganization = mrzInfo.issuingState
    }
}

class VizProjector {
    val projectionSupport = MrzProjectionSupport()
}

object VizProjectorHolder {
    val projector = VizProjector()
}
