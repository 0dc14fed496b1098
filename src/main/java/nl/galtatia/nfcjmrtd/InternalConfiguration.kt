/*
 * Kept configuration holding the IsoDep timeout minimum and the extended-length buffer block size.
 */
package nl.galtatia.nfcjmrtd

import androidx.annotation.Keep

@Keep
data class InternalConfiguration(var nfcMinimalIsoDepTimeout: Int = 0, var extendedLengthMaxBufferBlockSize: Int? = null)
