package imagedecoding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an image stream into a Bitmap. BitmapFactory reads the JPEG, PNG and WebP images the
 * server and the chip hand out; it has no JPEG 2000 decoder, so such an image decodes to null.
 */
public final class ImageDecoders {
    public static final ImageDecoders DEFAULT = new ImageDecoders();

    public Bitmap decode(InputStream stream, String mimeType) throws IOException {
        return BitmapFactory.decodeStream(stream);
    }
}
