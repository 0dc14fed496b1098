/*
 * Holds an active-authentication public key with optional digest and signature algorithm names,
 * compared by all three values.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable
import java.security.PublicKey
import java.security.interfaces.RSAPublicKey
import java.util.Objects

/**
 * Active authentication configuration. The digest and signature algorithm are possibly `null`.
 */
class AAConfig(val publicKey: PublicKey, val digestAlgorithm: String?, val signatureAlgorithm: String?) :
    Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals an AAConfig.
        if (other == null || AAConfig::class.java != other.javaClass) return false
        val aaConfig = other as AAConfig
        if (digestAlgorithm != aaConfig.digestAlgorithm) return false
        // Key equality uses the PublicKey implementation's own equals.
        if (publicKey != aaConfig.publicKey) return false
        return signatureAlgorithm == aaConfig.signatureAlgorithm
    }

    override fun hashCode(): Int {
        return Objects.hash(digestAlgorithm, publicKey, signatureAlgorithm)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Shows only the key algorithm, not the key material.
        builder.append("AAConfig [publicKey").append(": ").append(getDetailedPublicKeyAlgorithm(publicKey))
            .append(", digestAlgorithm").append(": ").append(digestAlgorithm).append(", signatureAlgorithm").append(": ")
            .append(signatureAlgorithm).append(']')
        return builder.toString()
    }

    private fun getDetailedPublicKeyAlgorithm(publicKey: PublicKey): String {
        var detailedPublicKeyAlgorithm = publicKey.algorithm
        if (publicKey is RSAPublicKey) {
            // Example: a 2048-bit RSA key is shown as "RSA [2048 bit]"; other key types show only
            // the algorithm name.
            detailedPublicKeyAlgorithm += " [" + publicKey.modulus.bitLength() + " bit]"
        }
        return detailedPublicKeyAlgorithm
    }

    companion object {
        private const val serialVersionUID = -1813854547075831504L
    }
}
