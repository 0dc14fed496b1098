package icaodata

import androidx.annotation.Keep

/**
 * A data group that carries a public key (DG14, DG15): its bytes and the key's algorithm.
 */
@Keep
class PublicKeyInfoData {
    var bytes: ByteArray? = null
    var algorithm: String? = null
}
