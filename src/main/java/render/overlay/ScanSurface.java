/*
 * Declares the output side of the scan: pixel and frame byte access, size and rotation queries,
 * crop overlay drawing, clearing, resizing and release.
 */
package render.overlay;

import crop.CropResult;

import android.graphics.RectF;

/**
 * Output target for processed frames and crop overlays.
 */
public interface ScanSurface {

    void updateSize(int outputWidth, int outputHeight);

    void destroy();

    int[] getPixels();

    byte[] getFrameBytes();

    int getWidth();

    int getHeight();

    int getRotation();

    void renderOverlay(CropResult crop, RectF rect);

    void clear();
}
