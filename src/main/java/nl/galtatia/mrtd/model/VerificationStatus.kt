package nl.galtatia.mrtd.model

import java.io.Serializable
import java.security.cert.Certificate

/**
 * The outcome of each check of one chip read: active authentication (AA), the document
 * signer's signature over EF.SOD (DS), the country signing chain (CS), the data-group hashes
 * (HT) and EAC chip authentication (EACCA), each a verdict with its reason. Verdicts and reasons
 * start UNKNOWN.
 */
class VerificationStatus : Serializable {
    enum class Verdict {
        UNKNOWN, NOT_PRESENT, PRESENT_NOT_CHECKED, PRESENT_SUCCEEDED, PRESENT_FAILED
    }

    /**
     * The reader records a reason as its number here, ordinal + 1: 7 when no verifier checks
     * (StubVerifier), 9 for a data group or protocol not present, 10 for one present but not
     * checked, 11 for an EF.SOD that could not be read, 17 for a failed read or missing
     * configuration, 18 for an unexpected failure or a step still to be checked.
     */
    enum class ReasonCode {
        UNKNOWN, SUCCEEDED, SIGNATURE_CHECKED, SIGNATURE_FAILURE, FOUND_A_CHAIN_SUCCEEDED,
        COULD_NOT_BUILD_CHAIN_FAILURE, NO_VERIFIER, NO_CSCA_TRUST_ANCHORS_FOUND_FAILURE, NOT_SUPPORTED,
        PRESENCE_DETECTED, READ_ERROR_SOD_FAILURE, ALL_HASHES_MATCH, HASH_MISMATCH_FAILURE,
        STORED_HASH_NOT_FOUND_FAILURE, CERTIFICATE_EXPIRED, NON_MATCH_ALERT, READ_ERROR_CONFIG_FAILURE,
        UNEXPECTED_EXCEPTION_FAILURE, READ_ERROR_CONFIGURATION_FAILURE,
        UNSUPPORTED_DIGEST_ALGORITHM_FAILURE, UNSUPPORTED_KEY_TYPE_FAILURE,
        UNSUPPORTED_SIGNATURE_ALGORITHM_FAILURE
    }

    var AA: Verdict = Verdict.UNKNOWN
        private set
    var AAReason: ReasonCode = ReasonCode.UNKNOWN
        private set
    var AAResult: ActiveAuthenticationResult? = null
        private set
    var DS: Verdict = Verdict.UNKNOWN
        private set
    var DSReason: ReasonCode = ReasonCode.UNKNOWN
        private set
    var CS: Verdict = Verdict.UNKNOWN
        private set
    var CSReason: ReasonCode = ReasonCode.UNKNOWN
        private set

    /**
     * The chain from the document signer up to the trusted CSCA, document signer first.
     */
    var certificateChain: List<Certificate>? = null
        private set
    var HT: Verdict = Verdict.UNKNOWN
        private set
    var HTReason: ReasonCode = ReasonCode.UNKNOWN
        private set

    /**
     * Stored and computed hash per data group number.
     */
    var hashResults: Map<Int, HashMatchResult>? = null
        private set
    var EACCA: Verdict = Verdict.UNKNOWN
        private set
    var EACCAReason: ReasonCode = ReasonCode.UNKNOWN
        private set
    var EACCAResult: CAResult? = null
        private set

    fun setAA(verdict: Verdict, reason: ReasonCode, result: ActiveAuthenticationResult?) {
        AA = verdict
        AAReason = reason
        AAResult = result
    }

    fun setDS(verdict: Verdict, reason: ReasonCode) {
        DS = verdict
        DSReason = reason
    }

    fun setCS(verdict: Verdict, reason: ReasonCode, chain: List<Certificate>?) {
        CS = verdict
        CSReason = reason
        certificateChain = chain
    }

    fun setHT(verdict: Verdict, reason: ReasonCode, results: Map<Int, HashMatchResult>?) {
        HT = verdict
        HTReason = reason
        hashResults = results
    }

    fun setEACCA(verdict: Verdict, reason: ReasonCode, result: CAResult?) {
        EACCA = verdict
        EACCAReason = reason
        EACCAResult = result
    }

    override fun toString(): String =
        "VerificationStatus [AA=$AA ($AAReason), DS=$DS ($DSReason), CS=$CS ($CSReason), HT=$HT ($HTReason), EACCA=$EACCA ($EACCAReason)]"

    companion object {
        private const val serialVersionUID = 1L
    }
}
