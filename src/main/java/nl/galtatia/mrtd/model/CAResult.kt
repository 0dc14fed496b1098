/*
 * Keeps a chip-authentication result in serializable form: the key id, the terminal key pair and
 * the encrypted response are stored as byte arrays next to the protocol OID. Each getter rebuilds
 * its object from those bytes. Keys are decoded with key factories that the companion creates once
 * from ProviderHolder's provider. When a key cannot be decoded, the failure is logged and the
 * getter returns null. equals and hashCode work on the raw bytes and the OID, so they never need
 * to decode anything.
 */
package nl.galtatia.mrtd.model

import crypto.ProviderHolder
import net.sf.scuba.smartcards.ResponseAPDU
import org.jmrtd.protocol.EACCAResult
import java.io.Serializable
import java.math.BigInteger
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.Objects
import java.util.logging.Level
import java.util.logging.Logger

/**
 * CA (chip authentication) result encapsulation.
 */
class CAResult(
    keyId: BigInteger?, pcdPublicKey: PublicKey?, pcdPrivateKey: PrivateKey?, oid: String?,
    encryptedResponse: ResponseAPDU?
) : Serializable {

    var oid: String?

    private var keyIdBytes: ByteArray?
    private var pcdPublicKeyBytes: ByteArray?
    private var pcdPrivateKeyBytes: ByteArray?
    private var encryptedResponseBytes: ByteArray?

    init {
        this.oid = oid
        // BigInteger.toByteArray keeps the sign byte, so the getter restores the same value.
        // Example: 255 becomes [0x00, 0xFF], which reads back as 255, not -1.
        keyIdBytes = keyId?.toByteArray()
        // Key.getEncoded gives null for keys that do not support encoding, and the getter then
        // returns null.
        pcdPublicKeyBytes = pcdPublicKey?.encoded
        pcdPrivateKeyBytes = pcdPrivateKey?.encoded
        encryptedResponseBytes = encryptedResponse?.bytes
    }

    /**
     * Constructs an instance.
     *
     * @param protocolOid the object identifier of the protocol
     * @param response    the encrypted APDU response
     */
    constructor(
        protocolResult: EACCAResult,
        protocolOid: String?, response: ResponseAPDU?
    ) : this(
        protocolResult.getKeyId(), protocolResult.getPCDPublicKey(), protocolResult.getPCDPrivateKey(),
        protocolOid, response
    )

    /**
     * Each get builds a new ResponseAPDU from the stored bytes; setting null clears them.
     */
    var encryptedResponse: ResponseAPDU?
        /**
         * The encrypted APDU response.
         *
         * @return an APDU response
         */
        get() = if (encryptedResponseBytes == null) {
            null
        } else ResponseAPDU(encryptedResponseBytes)
        set(encryptedResponse) {
            encryptedResponseBytes = encryptedResponse?.bytes
        }

    var keyId: BigInteger?
        /**
         * The key identifier used in the chip authentication protocol.
         *
         * @return the key identifier used in the chip authentication protocol
         */
        get() {
            return if (keyIdBytes == null) {
                null
            } else BigInteger(keyIdBytes)
        }
        set(keyId) {
            keyIdBytes = keyId?.toByteArray()
        }

    var pcdPublicKey: PublicKey?
        /**
         * The public key of the PCD (the terminal), used for computing shared secret in the chip authentication protocol.
         *
         * @return the public key of the PCD (the terminal), used for computing shared secret in the chip authentication protocol
         */
        get() {
            if (pcdPublicKeyBytes == null) {
                return null
            }
            try {
                // A decode failure is logged at SEVERE and yields null instead of an exception.
                return x509KeyFactory.generatePublic(X509EncodedKeySpec(pcdPublicKeyBytes))
            } catch (e: InvalidKeySpecException) {
                LOGGER.log(Level.SEVERE, "Could not decode public key", e)
                return null
            }
        }
        set(pcdPublicKey) {
            pcdPublicKeyBytes = pcdPublicKey?.encoded
        }

    /**
     * The private key of the PCD (the terminal), used for computing shared secret in the chip authentication protocol.
     *
     * @return the private key of the PCD (the terminal), used for computing shared secret in the chip authentication protocol
     */
    fun getPcdPrivateKey(): PrivateKey? {
        if (pcdPrivateKeyBytes == null) {
            return null
        }
        try {
            // ECDH is tried first, and its failure is only logged at FINE because DH is the
            // expected fallback. Only when DH also fails does the getter log SEVERE and return
            // null.
            return ecdhKeyFactory.generatePrivate(PKCS8EncodedKeySpec(pcdPrivateKeyBytes))
        } catch (e: InvalidKeySpecException) {
            LOGGER.log(Level.FINE, "Could not decode private key as ECDH key. Continue trying with DH", e)
            try {
                return dhKeyFactory.generatePrivate(PKCS8EncodedKeySpec(pcdPrivateKeyBytes))
            } catch (e: InvalidKeySpecException) {
                LOGGER.log(Level.SEVERE, "Could not decode private key", e)
                return null
            }
        }

    }

    fun setPcdPrivateKey(pcdPrivateKey: PrivateKey) {
        this.pcdPrivateKeyBytes = pcdPrivateKey.encoded
        // The bytes are stored even when the format check fails; the getter decodes them only as
        // PKCS#8.
        if (!"PKCS#8".equals(pcdPrivateKey.format)) {
            LOGGER.severe("Private key in CAResult is of incompatible type: " + pcdPrivateKey.format)
        }
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj)
            return true
        if (obj == null)
            return false
        // Requires an exact class match; keys count as equal only when their encoded bytes match.
        if (CAResult::class.java != obj.javaClass)
            return false
        val other = obj as CAResult?
        return (Arrays.equals(encryptedResponseBytes, other!!.encryptedResponseBytes)
                && Arrays.equals(keyIdBytes, other.keyIdBytes) && oid == other.oid && Arrays.equals(pcdPrivateKeyBytes, other.pcdPrivateKeyBytes)
                && Arrays.equals(pcdPublicKeyBytes, other.pcdPublicKeyBytes))
    }

    override fun hashCode(): Int {
        // Hashes the same byte arrays and OID that equals compares, keeping the two consistent.
        return Objects.hash(Arrays.hashCode(encryptedResponseBytes), Arrays.hashCode(keyIdBytes), oid, Arrays.hashCode(pcdPrivateKeyBytes), Arrays.hashCode(pcdPublicKeyBytes))
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("CAResult [keyId=")
        builder.append(keyId)
        builder.append(", pcdPublicKey=")
        builder.append(pcdPublicKey)
        builder.append(", pcdPrivateKey=")
        // The private key is always masked in this output.
        builder.append("***")
        builder.append(", oid=")
        builder.append(oid)
        builder.append(", encryptedResponseBytes=")
        builder.append(Arrays.toString(encryptedResponseBytes))
        builder.append("]")
        return builder.toString()
    }

    companion object {
        private val LOGGER = Logger.getLogger("nl.galtatia")

        private val x509KeyFactory: KeyFactory
        private val ecdhKeyFactory: KeyFactory
        private val dhKeyFactory: KeyFactory

        /**
         * A missing algorithm throws IllegalStateException here, which fails class initialization,
         * so no CAResult can be created on that provider.
         */
        init {
            val provider = ProviderHolder.provider
            try {
                x509KeyFactory = KeyFactory.getInstance("X.509", provider)
            } catch (e: NoSuchAlgorithmException) {
                throw IllegalStateException("Could not load x509 key factory", e)
            }

            try {
                ecdhKeyFactory = KeyFactory.getInstance("ECDH", provider)
            } catch (e: NoSuchAlgorithmException) {
                throw IllegalStateException("Could not load ecdh key factory", e)
            }

            try {
                dhKeyFactory = KeyFactory.getInstance("DH", provider)
            } catch (e: NoSuchAlgorithmException) {
                throw IllegalStateException("Could not load dh key factory", e)
            }

        }

        private val serialVersionUID = 37773234L
    }
}
