/*
 * Runs the verification stage of a document read against the chip, optionally performing active
 * authentication and then chip authentication through the context's reader. Each outcome is
 * recorded into the session buffer. After the steps, the raw data-group bytes are sorted by number
 * and passed to the verifier factory together with the SOD file and the two recorded results, and
 * the trusted document it returns replaces the session buffer. Exceptions go to the context's
 * failure handling and may raise the state to fatal. The finally block pops the state frame pushed
 * at the start, logs the final state and hands the buffer and frame result to the tracer.
 */
package access

import a11y.BulletPointBinding
import android.util.Log
import chipauth.ChipAuthChannel
import chipauth.CryptoAlgorithmDetector
import encoding.AsciiDecoder
import features.FeatureFlags
import features.FeatureSet
import platform.FlutterResult
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.util.Random
import java.util.TreeMap
import java.util.logging.Level
import javax.crypto.Cipher
import files.SodFile
import net.sf.scuba.smartcards.ResponseAPDU
import nl.galtatia.analytics.ReadIDOperationalAnalyticsManager
import nl.galtatia.nfcjmrtd.ConcurrentReadingTask
import measure.MetricsValue as ChipAuthResult
import app.datastore.MultiplexedHandler

/**
 * One verification step of a read. index and resolver are passed straight to createTrustedDoc. A
 * non-null eacCaHandler supplies the chip authentication parameters in place of deriving them from
 * security infos. aaHelper provides the RSA cipher used to size the active authentication key.
 * random is used for the challenge only when it is a SecureRandom.
 */
class VerificationTask(
    val index: Int,
    val protocolParams: ReadConfig,
    val resolver: VerificationFlags,
    val authFactory: Verifier,
    val eacCaHandler: ChipAuthCallback?,
    val aaHelper: ActiveAuthDetector,
    val random: Random
) : ReadStep {
    /**
     * Frame handling relies on order: the frame pushed here is popped in the finally block, which
     * runs whether the steps succeed or throw.
     */
    override fun perform(context: ProtocolContext) {
        with(context) {
            val dataGroups = parameters
            stateStack.push(ReadFrame())
            reporter.logEvent(AccessControlMessage.VERIFICATION_START)

            // The tracer is assumed to be a ConcurrentReadingTask; its session and callbacks are
            // used both here and in the finally block.
            val callback = tracer as ConcurrentReadingTask
            val session = callback.a
            try {
                // A throwing listener is logged and reported to analytics instead of propagating,
                // so it cannot stop verification.
                callback.callback.onVerificationStart(session)
            } catch (e: Throwable) {
                Log.e("ConcurrentReadingTask", "Exception in onVerificationStart callback", e)
                ReadIDOperationalAnalyticsManager.sendExceptionOccurredEvent(
                    session.sessionId, e
                )
            }

            try {
                // The steps write their results into sessionBuffer, and the next two lines read
                // those results back from it.
                runAuthenticationSteps(context, protocolParams, dataGroups, steps, sessionBuffer, eacCaHandler)

                val activeAuthResult = (sessionBuffer.delegate as FeatureSet).rangeSpan()
                val chipAuthResult = (sessionBuffer.delegate as FeatureSet).metricsValue()
                // Null entries are dropped and keys come out in ascending order, e.g. {14: a, 1:
                // b, 2: null} becomes {1: b, 14: a}; when there are no data groups at all, null is
                // passed on.
                val rawMap = if (dataGroups == null) {
                    null
                } else {
                    val sorted = TreeMap<Int, ByteArray>()
                    for ((key, value) in dataGroups) {
                        if (value != null) {
                            sorted[key] = value.bytes
                        }
                    }
                    sorted
                }
                // The SOD may be absent, in which case null reaches createTrustedDoc.
                val sod = secondaryFile?.value as SodFile?

                val trustedDoc =
                    authFactory.createTrustedDoc(index, resolver, rawMap, sod, activeAuthResult, chipAuthResult)
                // Replacing the buffer here means the tracer in the finally block receives the
                // trusted document only on success.
                sessionBuffer = MultiplexedHandler(trustedDoc)
            } catch (e: Exception) {
                // The state is forced to FAILED_FATAL and the exception logged only when the state
                // is not already fatal, so an already-fatal read is not logged a second time here.
                handleFailure(e, false)
                if (state != ReadState.FAILED_FATAL) {
                    ReadState.FAILED_FATAL.retryCount = 1
                    state = ReadState.FAILED_FATAL
                    reporter.logException(AccessErrorCode.VERIFICATION_FAILED, e)
                    logger.onError2(Level.WARNING, e)
                }
            } finally {
                // A recoverable failure raised during the steps is turned back into READING before
                // the state is logged and stored in the frame, so reading can go on.
                if (state == ReadState.FAILED_CAN_CONTINUE) {
                    ReadState.READING.retryCount = 2
                    state = ReadState.READING
                }
                reporter.logState(AccessEvent.VERIFICATION_END, state)

                // The popped frame is the one pushed at the start; it takes the final state before
                // finish() builds its result.
                val frame = stateStack.pop()
                frame.state = state
                val frameResult = frame.finish()
                callback.n(sessionBuffer.copy(), frameResult)
            }
        }
    }

    /**
     * Does nothing once the state is terminal. Active authentication is considered only when
     * secureMessaging is set, and chip authentication only when extendedLength is set; with
     * neither set, a single event is logged. Failures are recorded in sessionBuffer and passed to
     * handleFailure instead of being thrown, though a failure to obtain chip authentication
     * parameters returns early.
     */
    fun runAuthenticationSteps(
        context: ProtocolContext,
        params: ReadConfig,
        dataGroups: HashMap<Int, ResultPair?>?,
        steps: ArrayList<org.jmrtd.lds.SecurityInfo>,
        sessionBuffer: MultiplexedHandler,
        chipAuthCallback: ChipAuthCallback?
    ) {
        val state = context.state
        val reader = context.reader
        val warningLogger = context.logger
        val logger = context.reporter
        if (!state.isTerminal) {
            val eaPresent =
                params.secureMessaging
            if (eaPresent || params.extendedLength) {
                // Active authentication also needs the feature at rangeStart; otherwise "not
                // requested" is logged and a result with no payload is recorded.
                if (eaPresent && FeatureFlags.isPresent((sessionBuffer.delegate as FeatureSet).rangeStart)) {

                    val resolvedParams = if (dataGroups == null) {
                        null
                    } else {
                        val sorted = TreeMap<Int, ByteArray>()
                        for ((key, value) in dataGroups) {
                            if (value != null) {
                                sorted[key] = value.bytes
                            }
                        }
                        sorted
                    }
                    // The active authentication info is built from the document type, the sorted
                    // data groups and the security infos; a null result means there is nothing to
                    // authenticate with.
                    val aaInfo =
                        ActiveAuthDetector.createActiveAuthInfo(
                            params.type, resolvedParams,
                            steps,
                            logger
                        )

                    // No active authentication configuration
                    if (aaInfo == null) {
                        logger.logEvent(AccessControlMessage.VERIFICATION_AA_NO_CONFIG)
                        sessionBuffer.setRange(2, 17, null)
                    } else {
                        val aaPublicKey = aaInfo.publicKey as PublicKey?

                        // Skip AA when its RSA key would need extended length
                        var needsExtendedLength = false
                        // The key size check runs only for read-only, extended-length reads whose
                        // metricsStart feature is present; in other cases active authentication is
                        // never skipped for size.
                        if (params.readOnly && params.extendedLength &&
                            FeatureFlags.isPresent((sessionBuffer.delegate as FeatureSet).metricsStart())
                        ) {
                            val rsaCipher = aaHelper.rsaCipher
                            try {
                                // Only RSA keys can trigger the skip; other algorithms leave
                                // needsExtendedLength false.
                                if ("RSA".equals(aaPublicKey!!.algorithm)) {
                                    rsaCipher.init(Cipher.ENCRYPT_MODE, aaPublicKey)
                                    // A 2048-bit RSA key gives an output size of 256 bytes and is
                                    // skipped, while a 1024-bit key gives 128 and goes ahead.
                                    if (rsaCipher.blockSize >= 255 || rsaCipher.getOutputSize(20) >= 256) {
                                        needsExtendedLength = true
                                    }
                                }
                            } catch (e: GeneralSecurityException) {
                                // On a cipher error the flag stays false, so active authentication
                                // is still attempted.
                                logger.logException(AccessErrorCode.FEATURE_DETECTION_AA_EXTENDED_LENGTH_FAILED, e)
                            }
                            if (needsExtendedLength) {
                                logger.logEvent(AccessControlMessage.VERIFICATION_AA_NO_EXTENDED_LENGTH)
                                sessionBuffer.setRange(3, 10, null)
                            }
                        }

                        if (!needsExtendedLength) {
                            // A configured challenge is used as is; otherwise an 8-byte random
                            // challenge is generated.
                            var aaChallenge = params.rawConfig
                            if (aaChallenge == null) {
                                aaChallenge = ByteArray(8)
                                val challengeRandom = random as? SecureRandom ?: SecureRandom()
                                challengeRandom.nextBytes(aaChallenge)
                            }
                            logger.logError(AccessErrorCode.VERIFICATION_AA_WITH_CHALLENGE, AsciiDecoder.decode(aaChallenge))
                            try {
                                // The response is stored together with the info and challenge that
                                // produced it, so the result can be checked later.
                                val aaResponse = reader.doActiveAuthentication(
                                    aaPublicKey,
                                    aaInfo.digestAlgorithm as String?,
                                    aaInfo.signatureAlgorithm as String?,
                                    aaChallenge
                                ).response

                                sessionBuffer.setRange(3, 18, BulletPointBinding(aaInfo, aaChallenge, aaResponse, 12, false))

                                logger.logEvent(AccessControlMessage.VERIFICATION_AA_EXECUTED)
                            } catch (e: Exception) {
                                // On failure the same binding is recorded with a null response;
                                // the exception is not rethrown, so chip authentication still
                                // runs.
                                logger.logException(AccessErrorCode.VERIFICATION_AA_FAILED, e)
                                warningLogger.onError2(Level.WARNING, e)
                                sessionBuffer.setRange(
                                    2, 17, BulletPointBinding(aaInfo, aaChallenge, null, 12, false)
                                )
                                context.handleFailure(e, false)
                            }
                        }
                    }
                } else {
                    logger.logEvent(AccessControlMessage.VERIFICATION_AA_NOT_REQUESTED)
                    sessionBuffer.setRange(3, 10, null)
                }
                // Chip authentication does not depend on the active authentication outcome; it
                // needs extendedLength and the feature at metricsStart.
                if (params.extendedLength) {
                    if (FeatureFlags.isPresent((sessionBuffer.delegate as FeatureSet).metricsStart())) {
                        val chipAuthChannel = ChipAuthChannel(reader)
                        // The reader's secure state is captured once and handed to the
                        // authenticate call below.
                        val wrapper = reader.getSecureState()
                        var chipAuthParams: BlindedCaParameters? = null
                        var privateKey: PrivateKey? = null

                        // A callback supplies the chip authentication parameters; otherwise they
                        // are derived from the security infos together with a private key
                        if (chipAuthCallback != null) {
                            try {
                                // Data group 14 is read from the map; a missing entry passes null
                                // bytes to the callback.
                                val entry = dataGroups!![14]
                                val dg14 = entry?.bytes
                                chipAuthParams = (chipAuthCallback as FlutterResult).createChipAuthParameters(dg14)
                                privateKey = null
                            } catch (e: IOException) {
                                context.handleFailure(e, false)
                                logger.logException(AccessErrorCode.VERIFICATION_EACCA_GET_CHALLENGE_FAILED, e)
                                warningLogger.onError2(Level.WARNING, e)
                                sessionBuffer.setMetrics(
                                    2, 17, null
                                )
                                return
                            } catch (e: Throwable) {
                                context.handleFailure(Exception(e), false)
                                logger.logException(AccessErrorCode.VERIFICATION_EACCA_GET_CHALLENGE_FAILED, e)
                                warningLogger.onError2(Level.WARNING, e)
                                sessionBuffer.setMetrics(
                                    2, 18, null
                                )
                                return
                            }
                        } else {
                            try {
                                // The parameters and private key come as a pair derived from the
                                // security infos and the two config limits.
                                val chipAuthInfo = ChipAuthHelper.chipAuthFromInfos(
                                    steps,
                                    params.maxDataGroups, params.maxRetries
                                )
                                chipAuthParams = chipAuthInfo.first as BlindedCaParameters?
                                privateKey = chipAuthInfo.second as PrivateKey?
                            } catch (e: Exception) {
                                context.handleFailure(e, false)
                                logger.logException(AccessErrorCode.VERIFICATION_EACCA_GET_CHALLENGE_FAILED, e)
                                warningLogger.onError2(Level.WARNING, e)
                                sessionBuffer.setMetrics(
                                    2, 18, null
                                )
                                return
                            }
                        }
                        // With no parameters, a result with no payload is recorded and "no
                        // challenge" is logged instead of an error.
                        if (chipAuthParams == null) {
                            sessionBuffer.setMetrics(
                                3, 10, null
                            )
                            logger.logEvent(AccessControlMessage.VERIFICATION_EACCA_NO_CHALLENGE)
                        } else {
                            try {
                                logger.logError(AccessErrorCode.VERIFICATION_EACCA_WITH_OID, chipAuthParams.oid)
                                val keyId = chipAuthParams.keyId
                                val oid = chipAuthParams.oid
                                val publicKey = chipAuthParams.ephemeralPublicKey
                                val challenge = chipAuthParams.challenge
                                // The authenticate call runs before the challenge is transmitted,
                                // and the chip's response to that challenge is what gets stored.
                                CryptoAlgorithmDetector.authenticate(chipAuthChannel, wrapper, oid, keyId, publicKey)

                                val chipAuthResponse: ResponseAPDU = reader.transmit(challenge)

                                sessionBuffer.setMetrics(
                                    3,
                                    18,
                                    ChipAuthResult(
                                        chipAuthParams.keyId,
                                        chipAuthParams.ephemeralPublicKey,
                                        privateKey,
                                        chipAuthParams.oid,
                                        chipAuthResponse,
                                        17
                                    )
                                )
                                logger.logEvent(AccessControlMessage.VERIFICATION_EACCA_EXECUTED)
                            } catch (e: Exception) {
                                // Failure records the same parameters with a null response;
                                // privateKey is null whenever the callback supplied the
                                // parameters.
                                context.handleFailure(e, false)
                                logger.logException(AccessErrorCode.VERIFICATION_EACCA_FAILED, e)
                                warningLogger.onError2(Level.WARNING, e)
                                val keyId = chipAuthParams.keyId
                                val publicKey = chipAuthParams.ephemeralPublicKey
                                val oid = chipAuthParams.oid
                                sessionBuffer.setMetrics(
                                    2,
                                    18,
                                    ChipAuthResult(
                                        keyId,
                                        publicKey,
                                        privateKey,
                                        oid,
                                        null,
                                        17
                                    )
                                )
                            }
                        }
                    } else {
                        logger.logEvent(AccessControlMessage.VERIFICATION_EACCA_NOT_PRESENT)
                    }
                } else {
                    logger.logEvent(AccessControlMessage.VERIFICATION_EACCA_NOT_REQUESTED)
                }
            } else {
                // Reached only when neither secureMessaging nor extendedLength is set.
                logger.logEvent(AccessControlMessage.VERIFICATION_NO_AA_OR_EACCA)
            }
        }
    }
}
