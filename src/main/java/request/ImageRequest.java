/*
 * Carries an image Uri with a fresh RequestCache, a default DateChecker handler, mode starting at
 * 0 and an item list that starts null.
 */
package request;

import android.net.Uri;

import java.util.List;

import app.capture2.DateChecker;

import cache.RequestCache;

public final class ImageRequest {
    public List items;
    public final RequestCache cache = new RequestCache();
    public RequestHandler handler = new DateChecker();
    public int mode = 0;
    public final Uri uri;

    public ImageRequest(Uri uri) {
        this.uri = uri;
    }
}
