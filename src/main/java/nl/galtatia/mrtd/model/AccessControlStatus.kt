package nl.galtatia.mrtd.model

import org.jmrtd.AccessKeySpec
import org.jmrtd.lds.PACEInfo
import org.jmrtd.protocol.EACTAResult
import java.io.Serializable

/**
 * The outcome of each access-control protocol of one chip read: BAC, PACE and EAC terminal
 * authentication, each a verdict with its reason. Verdicts and reasons start UNKNOWN; the
 * EAC-TA reason may be null. The access keys handed to the setters are not kept: the record
 * travels with the session, the document's access data does not.
 */
class AccessControlStatus : Serializable {
    enum class Verdict {
        UNKNOWN, NOT_PRESENT, PRESENT_NOT_PERFORMED, PRESENT_SUCCEEDED, PRESENT_FAILED
    }

    /**
     * The reader records a reason as its number here, ordinal + 1: 2 for a protocol that
     * succeeded, 3 for one detected and not yet run, 4 for one the chip does not support, 5 for an
     * unexpected failure, 8 for BAC left for PACE, 9 for a key the chip refused.
     */
    enum class ReasonCode {
        UNKNOWN, SUCCEEDED, PRESENCE_DETECTED, NOT_SUPPORTED, UNEXPECTED_EXCEPTION_FAILURE,
        READ_ERROR_CONFIG_FAILURE, STORED_HASH_NOT_FOUND_FAILURE, USING_ALTERNATIVE_CONTROL,
        INSUFFICIENT_CREDENTIALS, UNSUPPORTED_DIGEST_ALGORITHM_FAILURE,
        UNSUPPORTED_KEY_TYPE_FAILURE, UNSUPPORTED_SIGNATURE_ALGORITHM_FAILURE
    }

    enum class AccessCredentialType {
        NONE, UNKNOWN, BAC, BAP, CAN
    }

    var BAC: Verdict = Verdict.UNKNOWN
        private set
    var BACReason: ReasonCode = ReasonCode.UNKNOWN
        private set
    var PACE: Verdict = Verdict.UNKNOWN
        private set
    var PACEReason: ReasonCode = ReasonCode.UNKNOWN
        private set
    var EACTA: Verdict = Verdict.UNKNOWN
        private set
    var EACTAReason: ReasonCode? = null
        private set

    /**
     * The PACE parameters the chip offered and the reader used, null without PACE.
     */
    @get:JvmName("getPACEInfo")
    var paceInfo: PACEInfo? = null
        private set

    /**
     * The credential types the protocols were run with, in the order they were set.
     */
    var credentialTypesUsed: List<AccessCredentialType>? = null
        private set

    /**
     * A null list keeps the credential types set before.
     */
    fun setBAC(verdict: Verdict, reason: ReasonCode, bacKeySpec: AccessKeySpec?, credentialTypes: List<AccessCredentialType>?) {
        BAC = verdict
        BACReason = reason
        if (credentialTypes != null) credentialTypesUsed = credentialTypes
    }

    fun setPACE(verdict: Verdict, reason: ReasonCode, paceKeySpec: AccessKeySpec?, paceInfo: PACEInfo?, credentialTypes: List<AccessCredentialType>?) {
        PACE = verdict
        PACEReason = reason
        this.paceInfo = paceInfo
        if (credentialTypes != null) credentialTypesUsed = credentialTypes
    }

    fun setEACTA(verdict: Verdict, reason: ReasonCode?, taResult: EACTAResult?) {
        EACTA = verdict
        EACTAReason = reason
    }

    override fun toString(): String =
        "AccessControlStatus [BAC=$BAC ($BACReason), PACE=$PACE ($PACEReason), EACTA=$EACTA ($EACTAReason), credentialTypesUsed=$credentialTypesUsed]"

    companion object {
        private const val serialVersionUID = 1L
    }
}
