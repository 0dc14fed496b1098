package nl.galtatia.mrtd.model

import encoding.hexEncode
import java.io.Serializable
import java.util.Objects

/**
 * Details of an active authentication attempt.
 *
 */
class ActiveAuthenticationResult(
    /**
     * The result of active authentication: a public key and, possibly,
     * information about the used digest algorithm and signing algorithm.
     *
     * @return the result of active authentication;
     * can be `null` if active authentication isn't used.
     */
    @get:JvmName("getAAConfig")
    val aaConfig: AAConfig?,
    challenge: ByteArray?,
    response: ByteArray?
) : Serializable {

    /**
     * Both arrays are copied in init, so later changes to the caller's arrays don't alter this
     * result.
     */
    private val internalChallenge: ByteArray?
    private val response: ByteArray?

    /**
     * The challenge.
     *
     * @return the challenge message;
     * can be `null` if active authentication isn't used.
     */
    fun getChallenge(): ByteArray? {
        // A fresh copy on each call; changing it leaves this result unchanged.
        return internalChallenge?.clone()
    }

    /**
     * The response.
     *
     * @return the response message;
     * can be `null` if active authentication isn't used.
     */
    fun getResponse(): ByteArray? {
        return response?.clone()
    }

    init {
        this.internalChallenge = challenge?.clone()
        this.response = response?.clone()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ActiveAuthenticationResult::class.java != other.javaClass) return false
        val that = other as ActiveAuthenticationResult
        if (aaConfig != that.aaConfig) return false
        // Arrays compare by content, and null equals only null.
        if (!getChallenge().contentEquals(that.getChallenge())) return false
        return response.contentEquals(that.response)
    }

    override fun hashCode(): Int {
        // Content hashes keep hashCode consistent with the content-based equals.
        return Objects.hash(aaConfig, getChallenge().contentHashCode(), response.contentHashCode())
    }

    override fun toString(): String {
        return "ActiveAuthenticationResult [aaConfig=$aaConfig, challenge=${getChallenge().hexEncode()}, response=${response.hexEncode()}]"
    }

    companion object {
        private const val serialVersionUID = 7107642987735114426L
    }
}
