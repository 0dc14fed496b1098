/*
 * Face image whose pixels are fetched over HTTP from a URL with the connector configuration
 * instead of being held in memory; the image data given to the superclass is null. getImage
 * returns a kind 0 BitmapImageDecoder for Bitmap requests and null for any other class.
 */
package app.identity;

import android.graphics.Bitmap;

import java.net.URL;

import nl.galtatia.iddoc.connector.api.ConnectorConfiguration;
import nl.galtatia.mrtd.model.FaceImage;
import nl.galtatia.mrtd.model.Image;
import nl.galtatia.mrtd.util.Completable;

public final class ConnectorFaceImage extends FaceImage {
    public final ConnectorConfiguration configuration;
    public final URL url;

    public ConnectorFaceImage(ConnectorConfiguration configuration, int height, int width, String mimeType, Image.ImageColorSpace imageColorSpace, FaceImage.SourceType sourceType, URL url) {
        super(height, width, mimeType, imageColorSpace, sourceType, null, false);
        imageColorSpace.getClass();
        sourceType.getClass();
        this.configuration = configuration;
        this.url = url;
    }

    @Override
    public final Completable getImage(Class bitmapClass) {
        bitmapClass.getClass();
        return bitmapClass.equals(Bitmap.class) ? new BitmapImageDecoder(this, bitmapClass, 0) : null;
    }
}
