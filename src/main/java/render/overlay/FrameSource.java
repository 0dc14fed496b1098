package render.overlay;

import camera.Frame;

import android.graphics.Bitmap;

/**
 * Holds the YUV bytes of a frame and converts them for the scan kernels.
 */
public interface FrameSource {

    byte[] getYuvBytes();

    void loadFrame(Frame frame);

    Bitmap toBitmap();

    /**
     * RsFrameSource always throws here instead of resizing.
     */
    void updateSize(int w, int h, int ow, int oh, int sw, int sh, int r);

    void destroy();
}
