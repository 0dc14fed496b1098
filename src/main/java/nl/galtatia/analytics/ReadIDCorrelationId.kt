/*
 * Pairs a random UUID with a 16-byte SecureRandom salt and creation and last-access times in epoch
 * milliseconds; equals and hashCode compare only the id and the salt contents.
 */
package nl.galtatia.analytics

import androidx.annotation.Keep
import java.security.SecureRandom
import java.util.UUID

@Keep
data class ReadIDCorrelationId(
    val id: UUID = UUID.randomUUID(),
    val salt: ByteArray = ByteArray(16).also { _salt ->
        SecureRandom().nextBytes(_salt)
    },
    val lastAccessedTimestamp: Long = System.currentTimeMillis(),
    val createdTimestamp: Long = System.currentTimeMillis(),
) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is ReadIDCorrelationId) {
            // Timestamps are ignored, so a copy with a refreshed access time stays equal to its
            // source.
            other.id == id && other.salt.contentEquals(salt)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + salt.contentHashCode()
        return result
    }
}
