package app.nfc3

import com.pelmelin.core.flows.base.Flow
import kotlinx.coroutines.CoroutineScope
import nl.galtatia.mrtd.model.ReadIDSession

/**
 * The image download after a committed read of the legacy model: its callers hand the
 * repository's [flow] and [session] of that moment (and a null continuation), which
 * downloadImagesAndStoreResult reads again, as a retry does.
 */
class ImageDownloadJob(
    private val flow: Flow,
    private val owner: NfcReadViewModel,
    private val continuation: Any?,
    private val session: ReadIDSession?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.downloadImagesAndStoreResult()
    }
}
