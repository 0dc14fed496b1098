// Stands in for AndroidX core's ViewCompat.getContentCaptureSession under a renamed name; hands on to it.
package app.contentcapture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.core.view.ViewCompat;
import androidx.core.view.contentcapture.ContentCaptureSessionCompat;

public final class ContentCaptureSupport {
    private ContentCaptureSupport() {
    }

    /** The view's content capture session (API 29 and up), or null when it has none. */
    public static ContentCaptureSession getContentCaptureSession(View view) {
        ContentCaptureSessionCompat session = ViewCompat.getContentCaptureSession(view);
        return session == null ? null : session.toContentCaptureSession();
    }
}
