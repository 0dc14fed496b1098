/*
 * Image fetched over HTTP from a URL with the connector configuration, holding no data itself;
 * getImage returns a kind 1 BitmapImageDecoder for Bitmap requests, null for other classes, and
 * throws NullPointerException on a null class.
 */
package app.identity;

import android.graphics.Bitmap;

import java.net.URL;

import nl.galtatia.iddoc.connector.api.ConnectorConfiguration;
import nl.galtatia.mrtd.model.Image;
import nl.galtatia.mrtd.util.Completable;

public final class ConnectorImage extends Image {
    public final ConnectorConfiguration configuration;
    public final URL url;

    public ConnectorImage(ConnectorConfiguration configuration, int height, int width, String mimeType, URL url) {
        super(height, width, mimeType, null);
        this.configuration = configuration;
        this.url = url;
    }

    @Override
    public final Completable getImage(Class bitmapClass) {
        bitmapClass.getClass();
        return bitmapClass.equals(Bitmap.class) ? new BitmapImageDecoder(this, bitmapClass, 1) : null;
    }
}
