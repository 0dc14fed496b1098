package handlers;

import android.graphics.Bitmap;

import app.identity.BitmapImageDecoder;
import app.net.response.BinaryResult;

import imagedecoding.ImageDecoders;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import nl.galtatia.mrtd.model.Image;
import nl.galtatia.mrtd.util.SuccessHandler;

/**
 * Kinds 8 (a face image) and 9 (a document image): the downloaded bytes of the decoder's image
 * are decoded as its MIME type says, and the Bitmap goes to the success handler.
 */
public final class DispatchingCallback implements SuccessHandler {
    public final int kind;
    public final Object source;
    public final Object target;

    public DispatchingCallback(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object obj) {
        Image image = (Image) ((BitmapImageDecoder) this.source).error;
        Bitmap bitmap = null;
        if (obj instanceof BinaryResult) {
            try {
                bitmap = ImageDecoders.DEFAULT.decode(new ByteArrayInputStream(((BinaryResult) obj).bytes), image.getMimeType());
            } catch (IOException e) {
                // A byte array stream does not fail to read; the bitmap stays null.
            }
        }
        ((SuccessHandler) this.target).onSuccess(bitmap);
    }
}
