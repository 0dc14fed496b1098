// Stands in for AndroidX core's ContentCaptureSessionCompat under a renamed name (its constructor is
// private there): a thin holder of the compat session for a view's session and the view.
package app.contentcapture.session;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.core.view.contentcapture.ContentCaptureSessionCompat;

public final class ContentCaptureView {
    public final ContentCaptureSessionCompat session;

    public ContentCaptureView(ContentCaptureSession session, View view) {
        this.session = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
    }
}
