/*
 * Delivers an image as an Android Bitmap to a pair of success and error handlers. For kinds 0 and
 * 1, andThen casts the stored source image back to ConnectorFaceImage or ConnectorImage. It then
 * sends an HTTP request to that image's URL with its configuration, accepting JPEG 2000 or JPEG,
 * and routes the response through a DispatchingCallback of kind 8 or 9. For kind 2 the constructor
 * decodes the data at once, and andThen only replays the stored bitmap or IOException.
 */
package app.identity;

import android.graphics.Bitmap;
import android.util.Log;

import app.net.HttpRequest;

import handlers.DispatchingCallback;

import imagedecoding.ImageDecoders;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import nl.galtatia.mrtd.model.Image;
import nl.galtatia.mrtd.util.Completable;
import nl.galtatia.mrtd.util.ErrorHandler;
import nl.galtatia.mrtd.util.SuccessHandler;

/** Kinds 0 and 1 download the image on demand; kind 2 holds a bitmap decoded up front. */
public final class BitmapImageDecoder implements Completable {
    public final int kind;
    /**
     * Kinds 0 and 1 keep the requested class here; kind 2 keeps the decoded bitmap, or null when
     * nothing was decoded.
     */
    public final Object result;
    /**
     * Kinds 0 and 1 keep the source image here; kind 2 keeps the decoding IOException, or null
     * after a clean decode.
     */
    public final Serializable error;
    public boolean cancelled;

    /**
     * The image must match the kind, ConnectorFaceImage for 0 and ConnectorImage for 1, or the
     * cast in andThen throws ClassCastException.
     */
    public BitmapImageDecoder(Image image, Class cls, int kind) {
        this.kind = kind;
        error = image;
        result = cls;
    }

    /**
     * When getImageData returns null nothing is decoded, so result and error both stay null and
     * andThen later reports success with a null bitmap.
     */
    public BitmapImageDecoder(Image image) {
        kind = 2;
        Bitmap bitmap = null;
        IOException exception = null;
        try {
            InputStream inputStream = image.getImageData();
            if (inputStream != null) {
                bitmap = ImageDecoders.DEFAULT.decode(inputStream, image.getMimeType());
            }
        } catch (IOException e) {
            // The exception is logged and kept instead of thrown, so it reaches the error handler
            // when andThen runs.
            Log.e("BitmapImageDecoder", "Exception decoding image", e);
            exception = e;
        }
        result = bitmap;
        error = exception;
    }

    @Override
    public final void andThen(SuccessHandler successHandler, ErrorHandler errorHandler) {
        switch (kind) {
            case 0 -> {
                // getClass serves as a null check: a null handler throws NullPointerException
                // before any request is sent.
                successHandler.getClass();
                errorHandler.getClass();
                try {
                    ConnectorFaceImage connectorImage;
                    // The response goes to DispatchingCallback 8 together with this decoder and
                    // the success handler; an IOException while building or executing the request
                    // goes to the error handler.
                    new HttpRequest((connectorImage = (ConnectorFaceImage) error).url, connectorImage.configuration, null, new String[]{"image/jp2", "image/jpeg2000", "image/jpeg"}, 4).execute().subscribe(new DispatchingCallback(8, this, successHandler), errorHandler, true);
                } catch (IOException e) {
                    errorHandler.onError(e);
                }
            }
            case 1 -> {
                successHandler.getClass();
                errorHandler.getClass();
                try {
                    ConnectorImage connectorImage2;
                    new HttpRequest((connectorImage2 = (ConnectorImage) error).url, connectorImage2.configuration, null, new String[]{"image/jp2", "image/jpeg2000", "image/jpeg"}, 4).execute().subscribe(new DispatchingCallback(9, this, successHandler), errorHandler, true);
                } catch (IOException e) {
                    errorHandler.onError(e);
                }
            }
            default -> {
                successHandler.getClass();
                errorHandler.getClass();
                // Only this branch reads the cancelled flag: after cancel, neither handler is
                // called.
                if (!this.cancelled) {
                    IOException exception = (IOException) error;
                    if (exception == null) {
                        successHandler.onSuccess((Bitmap) result);
                    } else {
                        errorHandler.onError(exception);
                    }
                }
            }
        }
    }

    /**
     * Every kind sets the same flag; in andThen only the kind 2 branch consults it.
     */
    @Override
    public final void cancel() {
        switch (kind) {
            case 0 -> cancelled = true;
            case 1 -> cancelled = true;
            default -> cancelled = true;
        }
    }
}
