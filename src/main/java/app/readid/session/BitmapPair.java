/*
 * Immutable holder for two bitmaps, kept in constructor order as first and second.
 */
package app.readid.session;

import android.graphics.Bitmap;

public final class BitmapPair {
    public final Bitmap first;
    public final Bitmap second;

    public BitmapPair(Bitmap bitmap, Bitmap bitmap2) {
        this.first = bitmap;
        this.second = bitmap2;
    }
}
