/*
 * Turns a flow's NFC access key and optional document info into a chip read request.
 * createReadRequest picks the document type from the key and feeds the matching MRZ data to a
 * builder. An NFC flow then adds its own settings. The key is converted to an access key spec, and
 * the call suspends until the builder's callback delivers the request. The private converters map
 * configuration enums one to one onto the builder's enums, and data groups onto file identifiers.
 */
package reader

import android.content.Context
import com.pelmelin.core.configuration.AccessControlOption
import com.pelmelin.core.configuration.CANNFCAccessKey
import com.pelmelin.core.configuration.DataGroup
import com.pelmelin.core.configuration.DocumentInfo
import com.pelmelin.core.configuration.EDLNFCAccessKey
import com.pelmelin.core.configuration.ExtendedLengthAPDUPreference
import com.pelmelin.core.configuration.ICAONFCAccessKey
import com.pelmelin.core.configuration.NFCAccessKey
import com.pelmelin.core.flows.base.Flow
import com.pelmelin.core.flows.base.NFCFlowInterface
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import nl.galtatia.cert.TrustedCertStore
import nl.galtatia.mrtd.model.DocumentType
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.nfcjmrtd.MRTDManager
import nl.galtatia.nfcjmrtd.MRTDReadRequest
import nl.galtatia.nfcjmrtd.MRTDReadRequestBuilder
import org.jmrtd.AccessKeySpec
import card.CanKeySpec

/**
 * Builds the chip read request of a flow: the access key and the document's data that the flow
 * was given, with the flow's access control, APDU length, data groups, CSCA stores and resume
 * settings.
 */
class CaptureStep(private val context: Context) {

    /**
     * Returns once the document's metadata has been looked up for the request.
     */
    suspend fun createReadRequest(
        session: ReadIDSession,
        flow: Flow,
        nfcAccessKey: NFCAccessKey,
        documentInfo: DocumentInfo?
    ): MRTDReadRequest {
        // A new builder for each call, so no setting carries over from an earlier request.
        val builder = MRTDReadRequestBuilder(context)
        // The key's type wins over its declared document type. A CAN key whose document type is
        // EU_DRIVING_LICENCE still selects EU_EDL, and a CAN key for any other document selects
        // ICAO_MRTD.
        val documentType = if (nfcAccessKey is EDLNFCAccessKey ||
            nfcAccessKey.documentType == com.pelmelin.core.configuration.DocumentType.EU_DRIVING_LICENCE
        ) DocumentType.EU_EDL else DocumentType.ICAO_MRTD
        when (documentType) {
            // The document info's dates take precedence, and the ICAO key's dates fill only the
            // gaps. With a CAN key and no document info, both dates are null.
            DocumentType.ICAO_MRTD -> builder.withICAOMRZData(
                documentInfo?.documentCode,
                documentInfo?.issuingCountry,
                documentInfo?.dateOfBirth ?: (nfcAccessKey as? ICAONFCAccessKey)?.dateOfBirth,
                documentInfo?.dateOfExpiry ?: (nfcAccessKey as? ICAONFCAccessKey)?.dateOfExpiry
            )
            // No dates are passed for a licence, so without document info all three values are
            // null.
            DocumentType.EU_EDL -> builder.withEDLMRZData(
                documentInfo?.documentCode,
                documentInfo?.issuingCountry,
                documentInfo?.edlVersion
            )
        }
        // A flow that is not an NFC flow adds none of these settings and leaves the builder's
        // defaults.
        if (flow is NFCFlowInterface) {
            // Only stores that are TrustedCertStore instances are passed on; any other entry is
            // dropped without notice.
            builder.withAccessControlOption(toBuilderOption(flow.accessControlOption))
                .withExtendedLengthAPDUPreference(toBuilderPreference(flow.extendedLengthAPDUPreference))
                .withAllowResumeNFCReading(flow.allowResumeNFCReading)
                .withCSCAFromTrustedCertStores(flow.trustedCertStores.filterIsInstance<TrustedCertStore>())
            // No data groups given leaves the configuration's own default FIDs.
            flow.allowedDataGroupsToRead?.let { dataGroups -> builder.withAllowedFIDs(dataGroups.map(::toFID)) }
        }
        val accessKey = toAccessKeySpec(nfcAccessKey)
        // The builder's callback must fire exactly once. Resuming twice throws
        // IllegalStateException, and a callback that never fires leaves the caller suspended,
        // since suspendCoroutine does not react to cancellation.
        return suspendCoroutine { continuation ->
            builder.build(session, accessKey) { request -> continuation.resume(request) }
        }
    }

    /**
     * ICAO keys give a BAC key from the document number and both dates; licence keys give a BAP
     * key from the MRZ.
     */
    private fun toAccessKeySpec(nfcAccessKey: NFCAccessKey): AccessKeySpec? = when (nfcAccessKey) {
        is ICAONFCAccessKey -> MRTDManager.newBACKey(
            nfcAccessKey.documentNumber, nfcAccessKey.dateOfBirth, nfcAccessKey.dateOfExpiry
        )
        is CANNFCAccessKey -> CanKeySpec(nfcAccessKey.can)
        is EDLNFCAccessKey -> MRTDManager.newBAPKey(nfcAccessKey.mrz)
        // Any other key leaves the one already stored in the session.
        else -> null
    }

    /**
     * An exhaustive when over the enum, so a new AccessControlOption constant fails to compile
     * until it is mapped here.
     */
    private fun toBuilderOption(option: AccessControlOption): MRTDReadRequestBuilder.AccessControlOption =
        when (option) {
            AccessControlOption.BAC_PREFERRED -> MRTDReadRequestBuilder.AccessControlOption.BAC_PREFERRED
            AccessControlOption.PACE_PREFERRED -> MRTDReadRequestBuilder.AccessControlOption.PACE_PREFERRED
            AccessControlOption.BAC_ONLY -> MRTDReadRequestBuilder.AccessControlOption.BAC_ONLY
            AccessControlOption.PACE_ONLY -> MRTDReadRequestBuilder.AccessControlOption.PACE_ONLY
            AccessControlOption.AUTO -> MRTDReadRequestBuilder.AccessControlOption.AUTO
        }

    /**
     * Exhaustive for the same reason, so a new preference must be mapped here first.
     */
    private fun toBuilderPreference(preference: ExtendedLengthAPDUPreference): MRTDReadRequestBuilder.ExtendedLengthAPDUPreference =
        when (preference) {
            ExtendedLengthAPDUPreference.DISABLED -> MRTDReadRequestBuilder.ExtendedLengthAPDUPreference.DISABLED
            ExtendedLengthAPDUPreference.AUTO -> MRTDReadRequestBuilder.ExtendedLengthAPDUPreference.AUTO
        }

    /**
     * The file of a data group: ICAO DG1 to DG16 are 0x0101 to 0x0110, the driving licence's DG1 to
     * DG14 are 0x0001 to 0x000E.
     */
    private fun toFID(dataGroup: DataGroup): Short {
        // The result depends on the enum's declaration order, so reordering DataGroup constants
        // changes the file identifiers.
        val ordinal = dataGroup.ordinal
        // For example, ICAO_DG2 at ordinal 1 gives 0x0102. EDL_DG3, two places after EDL_DG1,
        // gives 0x0001 + 2 = 0x0003.
        return if (ordinal <= DataGroup.ICAO_DG16.ordinal) {
            (0x0101 + ordinal).toShort()
        } else {
            (0x0001 + ordinal - DataGroup.EDL_DG1.ordinal).toShort()
        }
    }
}
