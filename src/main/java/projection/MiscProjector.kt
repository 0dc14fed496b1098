/*
 * Builds a new MrtdConfiguration for the log from an MRTDConfiguration, one setter per field, with
 * one projector shared through MiscProjectorHolder.
 */
package projection

import nl.galtatia.mrtd.model.MRTDConfiguration
import reporting.session.MrtdConfiguration

/**
 * Copies the chip reader's configuration into the log message; enums go by name.
 */
class MiscProjector {
    /**
     * Each call fills a fresh target, so nothing from an earlier projection carries over into the
     * returned object.
     */
    fun project(configuration: MRTDConfiguration): MrtdConfiguration {
        val target = MrtdConfiguration()
        target.setAaEnabled(configuration.aaEnabled)
        // The null-safe calls pass absence through: a missing priority, document type or FID list
        // is logged as null, not as a default name or an empty list.
        target.setAccessControlPriority(configuration.accessControlPriority?.name)
        target.setAllowedFIDs(configuration.allowedFIDs?.map { it.toInt() })
        target.setBacByDefaultEnabled(configuration.bacByDefaultEnabled)
        target.setClientServerBaseUrl(configuration.clientServerBaseUrl)
        target.setClientServerHttpRetries(configuration.clientServerHttpRetries)
        target.setClientServerHttpWaitPeriod(configuration.clientServerHttpWaitPeriod)
        target.setCscaKeyStoreType(configuration.cscaKeyStoreTypeName)
        target.setDebugModeEnabled(configuration.debugModeEnabled)
        target.setDocumentType(configuration.documentType?.name)
        target.setDscsEnabled(configuration.dscsEnabled)
        target.setEaccaEnabled(configuration.eaccaEnabled)
        target.setExtendedLengthAPDUEnabled(configuration.extendedLengthAPDUEnabled)
        target.setExtendedLengthMaxBufferBlockSize(configuration.extendedLengthMaxBufferBlockSize)
        target.setNfcMinimalIsoDepTimeout(configuration.nfcMinimalIsoDepTimeout)
        target.setNfcReaderModePresenceCheckDelay(configuration.nfcReaderModePresenceCheckDelay)
        target.setPaceEnabled(configuration.paceEnabled)
        return target
    }
}

/**
 * project keeps no state between calls, so this one instance can serve repeated calls.
 */
object MiscProjectorHolder {
    val projector = MiscProjector()
}
