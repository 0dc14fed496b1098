/*
 * Fills the log message's access control part from the chip's access control status; one instance
 * is shared through defaultAccessControlProjector.
 */
package projection

import nl.galtatia.mrtd.model.AccessControlStatus
import reporting.session.AccessControlStatus2

/**
 * Copies the verdicts and reasons of the chip's access control into the log message, by name.
 */
class AccessControlProjector {
    fun project(status: AccessControlStatus, target: AccessControlStatus2) {
        target.setBacVerdict(status.BAC.name)
        target.setBacReason(status.BACReason.name)
        target.setPaceVerdict(status.PACE.name)
        target.setPaceReason(status.PACEReason.name)
        target.setCredentialTypesUsed(status.credentialTypesUsed?.map { it.name })
        val paceInfo = status.paceInfo
        // Without PACE info the OID and domain parameter fields of the target are left as they
        // were, not cleared.
        if (paceInfo != null) {
            target.setUsedPACEAlgorithmOID(paceInfo.objectIdentifier)
            target.setUsedPACEDomainParametersID(paceInfo.parameterId?.toInt())
        }
    }
}

val defaultAccessControlProjector = AccessControlProjector()
