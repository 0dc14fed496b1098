package nl.galtatia.mrtd.model

import java.io.Serializable

/**
 * The hash of one data group as EF.SOD stores it and as computed from the data read; the
 * computed hash is null when the data group was not read.
 */
class HashMatchResult(storedHash: ByteArray, computedHash: ByteArray?) : Serializable {
    val storedHash: ByteArray = storedHash.copyOf()
    val computedHash: ByteArray? = computedHash?.copyOf()

    companion object {
        private const val serialVersionUID = 1L
    }
}
