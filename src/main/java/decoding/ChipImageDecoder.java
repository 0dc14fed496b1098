package decoding;

import android.graphics.Bitmap;

import app.identity.BitmapImageDecoder;

import nl.galtatia.mrtd.model.Image;
import nl.galtatia.mrtd.util.Completable;

/**
 * The decoder MRTDManager adds for images read from the chip: a Bitmap is decoded from the image's
 * bytes (JPEG or JPEG 2000) at once; any other class is not given.
 */
public final class ChipImageDecoder implements Image.Decoder {
    @Override
    public Completable getImage(Image image, Class<?> imageClass) {
        if (imageClass != Bitmap.class) {
            return null;
        }
        return new BitmapImageDecoder(image);
    }
}
