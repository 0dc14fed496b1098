package nfcreader

import access.ReadState
import android.app.Activity
import android.nfc.Tag
import com.pelmelin.core.utils.LogUtils
import java.security.spec.KeySpec
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import nfcevents.NfcReadEvent
import nfcevents.ReadError
import nfcevents.ReadFinished
import nfcevents.ReadProgress
import nfcevents.TagDetected
import nfcevents.VerificationFinished
import nfcevents.VerificationStarted
import nl.galtatia.mrtd.model.AccessControlStatus
import nl.galtatia.mrtd.model.DocumentType
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.mrtd.model.VerificationStatus
import nl.galtatia.nfcjmrtd.MRTDManager
import nl.galtatia.nfcjmrtd.MRTDProgressCallback
import nl.galtatia.nfcjmrtd.MRTDReadRequest

/**
 * Reads the document of [request] and sends the reader's callbacks on as [NfcReadEvent]s, as
 * app.readid.session.ReadDocumentCallback does for its own events: the tag, the data groups' progress
 * from 20 to 100 percent, the verification and the read's end, which closes the flow. Closing the
 * flow early cancels the read. [stateData] is the legacy model's state, handed in by its caller.
 */
class MrtdReadProducer(
    private val stateData: Any?,
    private val activity: Activity,
    private val request: MRTDReadRequest,
) : suspend (ProducerScope<NfcReadEvent>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<NfcReadEvent>) {
        val reading = MRTDManager.readDocument(activity, request, object : MRTDProgressCallback {
            override fun onAccessControlFinished(session: ReadIDSession?, keySpec: KeySpec?, status: AccessControlStatus?, state: ReadState?) {
                LogUtils.i(LOG_TAG, "onAccessControlFinished: $status")
            }

            override fun onAccessControlStart(session: ReadIDSession?, keySpec: KeySpec?) {}

            override fun onDGFinished(session: ReadIDSession?, dataGroupNumber: Int, bytes: ByteArray?, state: ReadState?) {}

            override fun onDGProgress(session: ReadIDSession?, dataGroupNumber: Int, bytesRead: Int, bytesTotal: Int, screenNMax: Int, numDGs: Int) {
                // The same share of 20..100 as ReadDocumentCallback takes from these two values.
                scope.trySend(ReadProgress((screenNMax.toFloat() / numDGs * 80).roundToInt() + 20))
            }

            override fun onDGStart(session: ReadIDSession?, dataGroupNumber: Int) {}

            override fun onDocumentFinished(session: ReadIDSession?, sod: ByteArray?, dgs: MutableMap<Int, ByteArray>?, state: ReadState?) {
                LogUtils.i(LOG_TAG, "onDocumentFinished: $state")
                val success = state == ReadState.READING || state == ReadState.FAILED_CAN_CONTINUE
                // The state's retryCount is the reason code: 4 ACCESS_DENIED, 5 COULD_NOT_SELECT_AID.
                val error = when {
                    success -> null
                    state?.retryCount == 4 -> ReadError.ACCESS_CONTROL_ERROR
                    state?.retryCount == 5 -> ReadError.WRONG_DOCUMENT_TYPE
                    else -> ReadError.NFC_ERROR
                }
                scope.trySend(ReadFinished(success, error))
                scope.channel.close()
            }

            override fun onDocumentStart(session: ReadIDSession?, type: DocumentType?) {}

            override fun onLDSFinished(session: ReadIDSession?, sod: ByteArray?, dgs: MutableMap<Int, ByteArray>?, state: ReadState?) {
                scope.trySend(ReadProgress(100))
            }

            override fun onLDSStart(session: ReadIDSession?, len: MutableMap<Int, Int>?, numDGs: Int, g1Block: ByteArray?, g1Len: Any?, g8Block: ByteArray?, g8Len: Any?, status: AccessControlStatus?, verStatus: VerificationStatus?) {
                scope.trySend(ReadProgress(20))
            }

            override fun onTagFound(session: ReadIDSession?, tag: Tag?) {
                scope.trySend(TagDetected)
            }

            override fun onVerificationFinished(session: ReadIDSession?, state: ReadState?) {
                scope.trySend(VerificationFinished(state == ReadState.READING))
            }

            override fun onVerificationStart(session: ReadIDSession?) {
                scope.trySend(VerificationStarted)
            }
        })
        scope.awaitClose { reading.cancel() }
    }

    companion object {
        private const val LOG_TAG = "MrtdReadProducer"

        /**
         * The reader's events for [request] as a flow: the read starts when the flow is collected. The
         * buffer is unlimited, as MrtdReadCollector's: the reader's trySend never drops an event (the
         * read's end included) while the collector lags behind.
         */
        fun read(activity: Activity, request: MRTDReadRequest): Flow<NfcReadEvent> =
            callbackFlow(MrtdReadProducer(null, activity, request)).buffer(Channel.UNLIMITED)
    }
}
