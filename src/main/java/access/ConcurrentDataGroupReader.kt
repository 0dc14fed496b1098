/*
 * Reads the data groups of an NFC document chip in two phases, with progress and errors reported
 * through the context's reporter. Phase one opens a stream for each requested group number and
 * passes the numbers that opened to feature detection. Phase two adds up the stream lengths,
 * passes the COM and SOD files and the access and verification status to the
 * ConcurrentReadingTask, then reads, parses and reports each group through readDataGroups. Each
 * phase and each group pushes a ReadFrame onto ctx.stateStack and pops it when done, stamping the
 * frame with the current state. A FAILED_CAN_CONTINUE state is turned back into READING so that
 * reading goes on.
 */
package access

import access.ReadState.FAILED_CAN_CONTINUE
import access.ReadState.FAILED_FATAL
import access.ReadState.READING
import android.util.Log
import access.DataGroupLoader
import access.StatusMapper
import features.FeatureFlags
import lds.ComFile
import icao.IcaoComFile
import files.SodFile
import nl.galtatia.analytics.ReadIDOperationalAnalyticsManager
import nl.galtatia.mrtd.model.DocumentType
import nl.galtatia.mrtd.model.SessionType
import nl.galtatia.nfcjmrtd.ConcurrentReadingTask
import smartcard.DataGroupStream
import java.io.IOException
import java.util.TreeMap
import java.util.logging.Level
import java.util.logging.Logger

/**
 * ConcurrentDataGroupReader — feature detection and data-group reading step.
 *
 *  - Phase 1: opens an input stream for each listed data group and detects the chip features.
 *  - Phase 2: reports the LDS start to the [ConcurrentReadingTask], then reads each data group.
 */
class ConcurrentDataGroupReader(
    @JvmField val readFlags: Int,
    @JvmField val config: ReadConfig,
    @JvmField val detector: ActiveAuthDetector
) : ReadStep {

    /**
     * Holds the shared logger that readDataGroups uses to warn when a group has no stream.
     */
    companion object {
        @JvmField
        val log: Logger = Logger.getLogger("nl.galtatia.mrtd")
    }

    /**
     * Runs both phases in order, and phase two uses the streams opened in phase one. ctx.tracer
     * must be a ConcurrentReadingTask, because the cast is made outside any try.
     */
    override fun perform(ctx: ProtocolContext) {
        val reader   = ctx.reader
        val svc      = ctx.reporter
        val received = ctx.receivedApdus
        val sessionBuffer = ctx.sessionBuffer
        val logger   = ctx.logger
        val m        = ctx.parameters
        val traceCallback = ctx.tracer

        // ----------------------------------------------------------------------
        // Phase 1 — open data-group streams and detect features.
        // ----------------------------------------------------------------------
        svc.logEvent(AccessControlMessage.FEATURE_DETECTION_START)
        // This frame covers feature detection only and is popped right after detectFeatures.
        ctx.stateStack.push(ReadFrame())

        // Pre-open streams for the listed DG numbers
        val msoFlags = config.flags
        // Because this is a TreeMap, the keys come out in ascending group order, so the lengths
        // and the detected set below are ordered too.
        val dgStreamsDetect = TreeMap<Int, DataGroupStream>()
        for (dgNr in ctx.receivedApdus) {
            try {
                val tag = DocumentReader.getDataGroupTag(readFlags, dgNr)
                // Once the state is terminal no more streams are opened, and those group numbers
                // simply get no entry.
                val dg  = when {
                    ctx.state.isTerminal -> null
                    else -> reader.getInputStream(tag, msoFlags)
                }
                if (dg != null) {
                    dgStreamsDetect[dgNr] = dg
                    svc.logEntry(EventRecord(DgReadMode.LDS_DG_OPENED_INPUT_STREAM, dgNr))
                }
            } catch (e: Exception) {
                // A failure on one group is recorded, and the loop still tries to open the
                // remaining groups.
                ctx.handleFailure(e, false)
                svc.logException(AccessErrorCode.LDS_INSPECTING_FAILED, e)
                logger.onError2(Level.WARNING, e)
            }
        }

        // Detect features
        val readDgNumbers = dgStreamsDetect.keys
        // Only the group numbers whose stream actually opened count as read for detection.
        ActiveAuthDetector.detectFeatures(readFlags, received, readDgNumbers,
                                ctx.steps, sessionBuffer, ctx.reporter)

        // Pops the detection frame pushed before the loop and closes it with whatever state
        // detection left.
        val detectFrame = ctx.stateStack.pop()
        detectFrame.state = ctx.state
        detectFrame.finish()
        svc.logState(AccessEvent.FEATURE_DETECTION_END, ctx.state)

        // ----------------------------------------------------------------------
        // Phase 2 — buffer data groups.
        // ----------------------------------------------------------------------
        val dgLengths    = TreeMap<Int, Int>()
        // For example, streams of 93 and 15000 bytes give dgLengths {1=93, 2=15000} and
        // ldsTotalLen 15093.
        var ldsTotalLen  = 0
        for ((dgNr, dg) in dgStreamsDetect) {
            val len        = dg.fileLength
            dgLengths[dgNr] = len
            ldsTotalLen    += len
        }
        svc.logEntry(EventRecord(DgReadMode.LDS_START, ldsTotalLen))
        ctx.stateStack.push(ReadFrame())

        // The primary file is treated as the COM file and the secondary file as the SOD. Either
        // may be absent, so these values may be null.
        val sodBytes      = ctx.primaryFile?.bytes
        val sodResult     = ctx.primaryFile?.value
        val ldsBytes      = ctx.secondaryFile?.bytes
        val ldsResult     = ctx.secondaryFile?.value
        val access        = ctx.accessResult.snapshot()
        val features      = ctx.sessionBuffer.copy()

        // --- Report the LDS start --------------------------------------------------
        val concTask = traceCallback as ConcurrentReadingTask
        // Field a is the session used for the callback and for analytics.
        val session  = concTask.a
        val nfcSess  = concTask.nfcSession

        // Any Throwable raised while reporting the LDS start is logged and sent to analytics, and
        // reading then goes on to the data groups.
        try {
            val lds = concTask.d
            // Log the raw COM and SOD files
            val rawLogger = lds.logger
            // IcaoComFile is tested first, so it wins whenever both checks would match.
            if (sodResult is IcaoComFile)      rawLogger.log(sodResult)
            else if (sodResult is ComFile)      rawLogger.log(sodResult)
            // The SOD is logged only when its raw bytes are present too.
            if (ldsResult is SodFile && ldsBytes != null) rawLogger.log(ldsResult, ldsBytes)

            // Hand the COM file to the handler of the matching document kind
            if (sodResult is IcaoComFile) {
                // Safe calls make this a no-op when the task has no handler for this document
                // kind.
                concTask.icaoParser?.dataGroup1 = sodResult
                Log.i("ConcurrentReadingTask", "Handle COM for ICAO case")
            } else if (sodResult is ComFile) {
                concTask.edlContext?.dataGroup1 = sodResult
                Log.i("ConcurrentReadingTask", "Handle COM for eDL case")
            }

            // These keep the COM result, the SOD result and the SOD bytes on the task for later
            // use.
            concTask.pendingResult = sodResult
            concTask.pendingState  = ldsResult
            concTask.ldsData       = ldsBytes

            val docType     = concTask.documentType
            // hasEAC can be true only for an ICAO_MRTD document, and hasEdlEAC only for an EU_EDL
            // document. Any other type gets false for both.
            val hasEAC      = docType === DocumentType.ICAO_MRTD && FeatureFlags.isPresent(access.bacStep)
            val hasEdlEAC   = docType === DocumentType.EU_EDL && FeatureFlags.isPresent(access.bacStep)
            concTask.nfcSession.onFeaturesDiscovered(
                FeatureFlags.isPresent(features.rangeStart), hasEAC, hasEdlEAC,
                FeatureFlags.isPresent(features.metricsStart()), FeatureFlags.isPresent(access.paceStep)
            )

            // Both statuses come from the snapshots taken before the callback, not from the live
            // context.
            val verifStatus  = StatusMapper.toVerificationStatus(features)
            val accessStatus = StatusMapper.toAccessControlStatus(access)
            nfcSess.verificationStatus = verifStatus
            // A LIGHT session gets the lengths and statuses but null for the raw and parsed COM
            // and SOD.
            if (session.sessionType === SessionType.LIGHT) {
                concTask.callback.onLDSStart(session, dgLengths, ldsTotalLen,
                    null, null, null, null, accessStatus, verifStatus)
            } else {
                concTask.callback.onLDSStart(session, dgLengths, ldsTotalLen,
                    sodBytes, sodResult, ldsBytes, ldsResult, accessStatus, verifStatus)
            }
            // This is called after onLDSStart, with the SOD bytes first and the COM bytes second.
            nfcSess.onSODFinished(ldsBytes, sodBytes)
        } catch (t: Throwable) {
            Log.e("ConcurrentReadingTask", "Exception in onLDSStart callback", t)
            ReadIDOperationalAnalyticsManager.sendExceptionOccurredEvent(session.sessionId, t)
        }

        // --- Buffer data groups ---------------------------------------------------
        try {
            // This goes through ctx.receivedApdus again, so a group with no stream still gets a
            // frame and a finished callback with null data.
            readDataGroups(ctx, config, ctx.receivedApdus, dgLengths, ldsTotalLen,
                           dgStreamsDetect, m)
        } catch (e: Exception) {
            // For an exception that escapes the whole loop, the state becomes FAILED_FATAL with
            // retryCount 1. Logging happens only if the state was not already fatal.
            ctx.handleFailure(e, true)
            if (ctx.state !== FAILED_FATAL) {
                FAILED_FATAL.retryCount = 1
                ctx.state = FAILED_FATAL
                svc.logException(AccessErrorCode.LDS_BUFFERING_FAILED, e)
                logger.onError2(Level.WARNING, e)
            }
        } finally {
            // Resume reading after a recoverable failure
            if (ctx.state === FAILED_CAN_CONTINUE) {
                // This runs in finally, so a recoverable state is turned back into READING with
                // retryCount 2 even after an exception.
                READING.retryCount = 2
                ctx.state = READING
            }

            // End Phase 2 frame
            val ldsFrame = ctx.stateStack.pop()
            // Closes the phase-two frame pushed before the LDS start and hands its result,
            // together with the collected results in m, to endRead.
            ldsFrame.state = ctx.state
            concTask.endRead(m, ldsFrame.finish())
        }
    }

    /**
     * Reads each listed data group, from the files read before, the resume cache or the chip,
     * and reports it to the reading task.
     */
    fun readDataGroups(
        ctx: ProtocolContext,
        config: ReadConfig,
        received: ArrayList<Int>,
        dgLengths: TreeMap<Int, Int>,
        totalLen: Int,
        dgStreams: TreeMap<Int, DataGroupStream>,
        m: HashMap<Int, ResultPair>
    ) {
        // The state is read once here, before the loop, to check for a recoverable failure.
        val svc      = ctx.reporter
        val st       = ctx.state
        val tc       = ctx.tracer

        // Resume reading after a recoverable failure
        if (st === FAILED_CAN_CONTINUE) {
            READING.retryCount = 2
            ctx.state = READING
        }

        for (dgNr in received) {
            // The chunk size is config.flags, the same value that was passed when opening the
            // streams.
            val chunkSize = config.flags
            // In a terminal state the group is skipped entirely: its stream is closed, and no
            // frame or callback is produced.
            if (ctx.state.isTerminal) {
                try {
                    dgStreams[dgNr]?.close()
                } catch (e: IOException) {
                    // Closing failures are ignored
                }
                continue
            }

            // dgLen is null for a group with no stream, and the start record then reports 0.
            val dgLen      = dgLengths[dgNr]
            val dgStream   = dgStreams[dgNr]
            var dgResult: Any? = null
            var dgBytes: ByteArray? = null

            try {
                // Each group pushes its own frame, and the finally block below always pops it,
                // even after an exception.
                ctx.stateStack.push(ReadFrame())
                (tc as ConcurrentReadingTask).dgStart(dgNr)
                svc.logEntry(DataGroupStartRecord(DataGroupPhase.LDS_DG_START, dgNr, dgLen ?: 0))

                when {
                    // An entry already in m wins, and the stream is not read at all. If its bytes
                    // are null, the !! throws into the catch below.
                    m.containsKey(dgNr) -> {
                        // Already read before
                        val cached = m[dgNr]!!
                        dgBytes  = cached.bytes
                        dgResult = cached.value
                        svc.logEntry(EventRecord(DgReadMode.LDS_DG_RETURN_PREVIOUSLY_READ, dgBytes!!.size))
                    }
                    dgStream != null -> {
                        var raw: ByteArray?
                        if (DocumentReader.isValidDataGroup(readFlags, dgNr)) {
                            // Groups that pass isValidDataGroup are loaded in chunks, given their
                            // own length and the total LDS length.
                            raw = DataGroupLoader.load(
                                ctx, dgNr, dgStream,
                                chunkSize,
                                dgStream.fileLength,
                                totalLen
                            )
                        } else {
                            // Reuse bytes from the resume cache when they are complete
                            raw = ctx.session.extras[dgNr]
                            // The cached bytes are used only when they match the file length. For
                            // example, 1200 cached bytes against a 1500-byte file are read again
                            // from the chip.
                            if (raw != null && raw.size == dgStream.fileLength) {
                                svc.logEntry(EventRecord(DgReadMode.LDS_DG_RETURN_FROM_RESUME_CACHE, raw.size))
                            } else {
                                // The bytes just read replace any stale cache entry, so a later
                                // resume can reuse them.
                                raw = DocumentReader.readAll(dgStream, ctx.state)
                                svc.logEntry(EventRecord(DgReadMode.LDS_DG_READ_BYTES, raw.size))
                                ctx.session.extras[dgNr] = raw
                            }
                        }
                        // The bytes are set before parsing, so if parsing fails the callback still
                        // gets the bytes with a null result. m is filled only on success.
                        dgBytes  = raw
                        dgResult = DocumentReader.parseDataGroup(readFlags, dgNr, raw)
                        m[dgNr] = ResultPair(raw, dgResult)
                    }
                    else -> log.warning("Inputstream was null, datagroup $dgNr could not be read")
                }
            } catch (e: Exception) {
                // One failing group does not end the loop. The state left by handleFailure decides
                // whether later groups are skipped.
                ctx.handleFailure(e, true)
                svc.logException(AccessErrorCode.LDS_READ_DG_FAILED, e)
                ctx.logger.onError2(Level.WARNING, e)
            } finally {
                val dgFrame = ctx.stateStack.pop()
                dgFrame.state = ctx.state
                val frameResult = dgFrame.finish()
                // The end event is logged with the state after this group's frame is closed.
                svc.logState(AccessEvent.LDS_DG_END, ctx.state)

                // Report the finished data group
                (tc as ConcurrentReadingTask).onDataGroupFinished(dgNr, dgResult, dgBytes, frameResult)

                // Turns a recoverable failure back into READING before the next group.
                if (ctx.state === FAILED_CAN_CONTINUE) {
                    READING.retryCount = 2
                    ctx.state = READING
                }

                // The stream is closed after every group, including groups served from m or the
                // cache, and any IOException on close is ignored.
                if (dgStream != null) {
                    try {
                        dgStream.close()
                    } catch (e: IOException) {
                        // Closing failures are ignored
                    }
                }
            }
        }
    }
}
