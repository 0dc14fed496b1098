package imageloading

import android.graphics.Bitmap
import app.readid.session.BitmapPair
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import nl.galtatia.mrtd.model.Image
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.mrtd.util.ErrorHandler
import nl.galtatia.mrtd.util.SuccessHandler

/**
 * Gets the face and signature images of a read document as bitmaps: decoded from the chip's data,
 * or downloaded where the session's image has no data of its own.
 */
class ImageDownloader {

    /**
     * The first face image and the first signature image of the session's document; either is null
     * when the document has none. A failing image fails the whole call.
     */
    suspend fun downloadImages(session: ReadIDSession?): BitmapPair {
        val content = session?.documentContent ?: return BitmapPair(null, null)
        val faceImage = toBitmap(content.getFaceImages().firstOrNull())
        val signatureImage = toBitmap(content.getSignatureImages().firstOrNull())
        return BitmapPair(faceImage, signatureImage)
    }

    private suspend fun toBitmap(image: Image?): Bitmap? {
        // No decoder that gives a Bitmap means no image, not an error.
        val completable = image?.getImage(Bitmap::class.java) ?: return null
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { completable.cancel() }
            completable.andThen(
                SuccessHandler<Any?> { result -> continuation.resume(result as Bitmap?) },
                ErrorHandler { error -> continuation.resumeWithException(error) }
            )
        }
    }
}
