package app.readid.session

import imageloading.ImageDownloader
import kotlinx.coroutines.CoroutineScope
import nl.galtatia.mrtd.model.ReadIDSession

/** Downloads the face and signature images of [session] (run on the IO dispatcher by its caller). */
class ImageDownloadTask(
    private val downloader: ImageDownloader,
    private val session: ReadIDSession,
) : suspend (CoroutineScope) -> BitmapPair {

    override suspend fun invoke(scope: CoroutineScope): BitmapPair = downloader.downloadImages(session)
}
